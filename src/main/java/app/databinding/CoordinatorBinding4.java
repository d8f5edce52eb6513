/*
 * Abstract data binding that holds one CoordinatorLayout reference, assigned once in the
 * constructor, and registers no observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding4 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding4(Object bindingComponent, View root_
        , CoordinatorLayout coordinatorLayout
    ) {
        super(bindingComponent, root_, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
