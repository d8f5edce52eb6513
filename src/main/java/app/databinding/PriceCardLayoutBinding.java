/*
 * Abstract binding base for a card holding a DisableFrameLayout container, an avatar and five text
 * views, all passed in by subclasses, with no observable fields registered. The static inflate
 * builds the binding from the main_course_item_disabled layout, so callers need no subclass name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class PriceCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  @NonNull
  public final DisableFrameLayout container;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final USTextView nameText;

  @NonNull
  public final USTextView detailText;

  @NonNull
  public final USTextView dateText;

  @NonNull
  public final USTextView amountText;

  public PriceCardLayoutBinding(Object _bindingComponent, View _root,
      USTextView titleText, DisableFrameLayout container, ShapeableImageView avatar,
      USTextView nameText, USTextView detailText, USTextView dateText, USTextView amountText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
    this.detailText = detailText;
    this.dateText = dateText;
    this.amountText = amountText;
  }

  @NonNull
  public static PriceCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout under the given parent with the attach flag and returns
    // the binding created for it, using the default component set on DataBindingUtil; with a null
    // root, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<PriceCardLayoutBinding>inflateInternal(inflater, R.layout.main_course_item_disabled, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
