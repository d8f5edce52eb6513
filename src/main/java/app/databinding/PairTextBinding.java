package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding for two text views and nothing observed.
 */
public abstract class PairTextBinding extends ViewDataBinding {

    @NonNull
    public final USTextView primaryText;
    @NonNull
    public final USTextView secondaryText;

    public PairTextBinding(Object component, View root, USTextView primaryText, USTextView secondaryText) {
        super( component, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
