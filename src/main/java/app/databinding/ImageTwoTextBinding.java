/*
 * Binding for a layout with an icon and two texts, title and subtitle. It is inflated from
 * R.layout.recent_badge_item with the default binding component.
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

public abstract class ImageTwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID=0;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  /**
   * The binding component is the last parameter here, but the base constructor takes it first, so
   * the super call moves it to the front.
   */
  public ImageTwoTextBinding(View _root, ImageView iconImage, USTextView titleText,
      USTextView subtitleText, Object _bindingComponent) {
    // No local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument fixes the return type. The inflated layout must produce a binding of this
    // class.
    return ViewDataBinding.<ImageTwoTextBinding>inflateInternal(inflater, R.layout.recent_badge_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
