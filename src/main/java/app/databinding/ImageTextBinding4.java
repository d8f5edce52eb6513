/*
 * Binding for a layout with an icon image and a title text. It is inflated from
 * R.layout.image_text4 through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final USTextView titleText;

  public ImageTextBinding4(Object _bindingComponent, View _root,
      ImageView iconImage, USTextView titleText) {
    // 0 means no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and creates its binding in one call. When attachToRoot is true, the
    // views are added to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ImageTextBinding4>inflateInternal(inflater, R.layout.image_text4, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
