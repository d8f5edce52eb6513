/*
 * Abstract data binding that exposes a single CoordinatorLayout reference and registers no
 * observed fields, leaving view mapping and the binding cycle to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding3 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    public CoordinatorBinding3(Object _bindingComponent, View _root, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
    }
}
