package app.databinding;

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
}
