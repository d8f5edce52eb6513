package app.databinding;

import com.syrenor.upskill.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only textView. The zero passed to the superclass means no observable fields are tracked.
 */
public abstract class ProgressTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ProgressTextBinding(
        final Object _bindingComponent,
        final View _root,
        final TextView textView,
        final ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    /** Inflates item_network_state (built as ProgressTextBindingImpl). */
    @NonNull
    public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProgressTextBinding>inflateInternal(inflater, R.layout.item_network_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ProgressTextBinding>inflateInternal(inflater, R.layout.item_network_state, null, false, DataBindingUtil.getDefaultComponent());
    }
}
