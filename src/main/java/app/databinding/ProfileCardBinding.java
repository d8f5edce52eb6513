/*
 * Abstract binding base for a card holding two nested row bindings, a CardView with an avatar and
 * an icon, and a row of text views. Subclasses pass everything through one constructor, and zero
 * observable fields are registered. The static inflate builds it from the all_course_item layout,
 * so callers get an instance without naming a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ProfileCardBinding extends ViewDataBinding {
  /**
   * Nested binding; its container is reached as toolbarBinding.container.
   */
  @NonNull
  public final IconRowBinding toolbarBinding;

  /**
   * Nested binding that exposes layout and textView through its own fields.
   */
  @NonNull
  public final ProfileRowBinding profileBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final USTextView firstText;

  @NonNull
  public final USTextView secondText;

  @NonNull
  public final USTextView thirdText;

  @NonNull
  public final USTextView fourthText;

  /**
   * Thirteen views and bindings are stored in the order given; swapping two arguments of the same
   * type, such as the USTextView ones, compiles but binds the wrong views.
   */
  public ProfileCardBinding(Object _bindingComponent, View _root,
      IconRowBinding toolbarBinding, ProfileRowBinding profileBinding, FrameLayout container,
      CardView card, ShapeableImageView avatar, ImageView icon, USTextView titleText,
      USTextView subtitleText, LinearLayout tagRow, USTextView firstText, USTextView secondText,
      USTextView thirdText, USTextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.toolbarBinding = toolbarBinding;
    this.profileBinding = profileBinding;
    this.container = container;
    this.card = card;
    this.avatar = avatar;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagRow = tagRow;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, LayoutInflater creates the view without a parent and ignores attachToRoot.
    return ViewDataBinding.<ProfileCardBinding>inflateInternal(inflater, R.layout.all_course_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
