package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base class holding a single text view. A local field count of 0 means no observables are
 * tracked.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final USTextView text;

    public SingleTextBinding(Object _bindingComponent, View _root, USTextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
}
