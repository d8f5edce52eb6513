/*
 * Abstract binding base for a screen with a nested toolbar binding and a nested profile row
 * binding, a framed image with a badge, a button row and several text views. Subclasses pass them
 * in once, and no observable fields are registered. The fields are final, so each keeps the view
 * given at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileScreenLayoutBinding extends ViewDataBinding {
  /**
   * Nested binding; views inside it are reached through its own fields, such as
   * toolbarBinding.container.
   */
  @NonNull
  public final IconRowBinding toolbarBinding;

  @NonNull
  public final ProfileRowBinding profileBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final USTextView primaryText;

  @NonNull
  public final USTextView secondaryText;

  @NonNull
  public final USTextView labelText;

  @NonNull
  public final USTextView valueText;

  /**
   * Arguments map to fields one to one in order; several share the USTextView type, so a swapped
   * pair compiles without error.
   */
  public ProfileScreenLayoutBinding(Object _bindingComponent, View _root,
      IconRowBinding toolbarBinding, ProfileRowBinding profileBinding, FrameLayout container,
      ShapeableImageView image, ImageView badge, USTextView titleText, LinearLayout buttonRow,
      USTextView primaryText, USTextView secondaryText, USTextView labelText, USTextView valueText) {
    super(_bindingComponent, _root, 0);
    this.toolbarBinding = toolbarBinding;
    this.profileBinding = profileBinding;
    this.container = container;
    this.image = image;
    this.badge = badge;
    this.titleText = titleText;
    this.buttonRow = buttonRow;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
