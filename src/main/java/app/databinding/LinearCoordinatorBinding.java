/*
 * Abstract data binding holding two LinearLayout panels and a CoordinatorLayout, each stored once
 * by the constructor. It passes zero observed local fields to ViewDataBinding, so nothing here is
 * watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The parameter order is left panel, right panel, coordinator. Both panels share a type, so
     * subclasses must keep that order.
     */
    public LinearCoordinatorBinding(Object bindingComponent, View root_
        , LinearLayout leftPanel
        , LinearLayout rightPanel
        , CoordinatorLayout coordinatorLayout
    ) {
        super(bindingComponent, root_, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.coordinatorLayout = coordinatorLayout;
    }
}
