/*
 * Abstract data binding that stores a primary and a secondary text view as public final fields,
 * with no variables or observed fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    @NonNull
    public final USTextView primaryText;
    @NonNull
    public final USTextView secondaryText;
    public TwoTextViewBinding(Object _bindingComponent, View _root
        , USTextView primaryText
        , USTextView secondaryText
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
