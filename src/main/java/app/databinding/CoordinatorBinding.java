/*
 * Abstract data-binding base that keeps the CoordinatorLayout from an inflated view tree as a
 * public field and passes zero to ViewDataBinding, so it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(
            Object component,
            View rootView,
            CoordinatorLayout coordinatorLayout) {
        super(component, rootView, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
