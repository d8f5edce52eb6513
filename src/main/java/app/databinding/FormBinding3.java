/*
 * Abstract binding for a form layout that keeps a title, a subtitle, an editable text field, a
 * LinearLayout container and a CoordinatorLayout, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class FormBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USEditText editText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final USTextView title;
    @NonNull
    public final USTextView subtitle;
    /**
     * Parameters are ordered title, container, subtitle, coordinatorLayout, editText, which
     * differs from the field declarations, so positional callers must follow this order.
     */
    public FormBinding3(Object _bindingComponent, View _root, USTextView title, LinearLayout container, USTextView subtitle, CoordinatorLayout coordinatorLayout, USEditText editText) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
    }
}
