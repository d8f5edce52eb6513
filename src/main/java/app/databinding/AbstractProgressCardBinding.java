/*
 * Abstract data-binding holder for an item with three icons and three text views. Its static
 * inflate builds the item layout through the data binding runtime and returns it typed as this
 * base.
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

public abstract class AbstractProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final USTextView primaryText;
    @NonNull
    public final USTextView secondaryText;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final USTextView tertiaryText;
    @NonNull
    public final ImageView thirdIcon;

    public AbstractProgressCardBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, USTextView uSTextView, USTextView uSTextView2, USTextView uSTextView3) {
        // Icons come before texts in the argument list, so callers must pass views in this
        // positional order: start, third, end, then primary, secondary, tertiary.
        super(obj, view, 0);
        this.startIcon = imageView;
        this.thirdIcon = imageView2;
        this.endIcon = imageView3;
        this.primaryText = uSTextView;
        this.secondaryText = uSTextView2;
        this.tertiaryText = uSTextView3;
    }

  @NonNull
  public static AbstractProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the header inflate, this accepts a parent so layout params come from root; with
    // attachToRoot true the view is also added to it.
    return ViewDataBinding.<AbstractProgressCardBinding>inflateInternal(inflater, R.layout.achievement_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
