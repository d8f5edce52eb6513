/*
 * Abstract data binding that holds a RecyclerView, a SwipeRefreshLayout, three LinearLayouts and
 * two RelativeLayouts passed in by a subclass, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    /**
     * Parameters come in a different order from the other bindings here: rootView first, component
     * last, and the two RelativeLayouts after the three LinearLayouts, so callers must follow this
     * order rather than the order of the fields.
     */
    public RecyclerRefreshBinding(
            View rootView,
            LinearLayout contentLayout,
            LinearLayout topLayout,
            LinearLayout bottomLayout,
            RelativeLayout emptyLayout,
            RelativeLayout errorLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            Object component) {
        super(component, rootView, 0);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.errorLayout = errorLayout;
    }
}
