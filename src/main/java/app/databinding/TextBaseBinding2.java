/*
 * Base for a data-bound layout with a single text view. It keeps the view in a final field and
 * offers an inflate helper for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class TextBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final USTextView textView;

  public TextBaseBinding2(Object _bindingComponent, View _root, USTextView textView) {
    // Passes 0, so no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static TextBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates tag_recy_item through the default binding component. Which concrete
    // subclass comes back is decided by the library's binding mapper, not here.
    return ViewDataBinding.<TextBaseBinding2>inflateInternal(inflater, R.layout.tag_recy_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
