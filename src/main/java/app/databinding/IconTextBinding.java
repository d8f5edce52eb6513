/*
 * Gives typed access to an icon image and a label in the R.layout.menu_item layout. The static
 * inflate method passes that layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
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

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final USTextView labelText;

    public static final int DEFAULT_ID = 0;

    public IconTextBinding(
        final Object _bindingComponent,
        final View _root,
        final ImageView iconImage,
        final USTextView labelText
    ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root it is returned
    // without a parent.
    return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
