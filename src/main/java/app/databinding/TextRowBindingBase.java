/*
 * Abstract binding that stores a LinearLayout and a text view for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextRowBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USTextView valueText;

    /**
     * Takes the component object as its last parameter but passes it first to ViewDataBinding,
     * with zero local fields.
     */
    public TextRowBindingBase(View view, LinearLayout container, USTextView valueText, Object object) {
        super(object, view, 0);
        this.container = container;
        this.valueText = valueText;
    }
}
