/*
 * Gives typed access to the text view of the R.layout.progress_text layout. The static inflate
 * method passes that layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ProgressTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ProgressTextBinding(
        final Object _bindingComponent,
        final View _root,
        final TextView textView,
        final ProgressBar progressBar
    ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

  @NonNull
  public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ProgressTextBinding>inflateInternal(inflater, R.layout.progress_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
