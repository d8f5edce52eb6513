/*
 * Abstract binding exposing one ImageView; its static inflate builds the icon layout and returns
 * the concrete binding for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  public IconBinding(Object _bindingComponent, View _root,
      ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. As with LayoutInflater,
    // attachToRoot only adds the view to root when root is non-null.
    return ViewDataBinding.<IconBinding>inflateInternal(inflater, R.layout.icon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
