/*
 * Abstract holder for a list and its coordinator root, storing both views as given, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CoordinatorLayout coordinator;

    public ListContainerBinding(Object _bindingComponent, View _root, RecyclerView list,
                                   CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.coordinator = coordinator;
    }

}
