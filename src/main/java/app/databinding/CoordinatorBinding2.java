/*
 * Exposes the coordinator layout of one inflated layout as a final field; the implementing
 * subclass passes the view in and adds the data binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    public CoordinatorBinding2(
        final Object _bindingComponent,
        final View _root,
        final CoordinatorLayout coordinator
    ) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
    }
}
