package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view and tracks no observable fields.
 */
public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  public IconBinding(Object _bindingComponent, View _root,
      ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }
}
