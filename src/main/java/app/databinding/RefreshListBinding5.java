/*
 * Holds typed references for a list screen layout with a SwipeRefreshLayout, a RecyclerView and
 * header, empty, top, body and footer layouts. The constructor stores each given view once, and a
 * subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Root comes first and the binding component last, the reverse of the super call. Three
     * LinearLayout and two RelativeLayout parameters can be swapped without a compile error.
     */
    public RefreshListBinding5(
        final View _root,
        final LinearLayout topLayout,
        final LinearLayout bodyLayout,
        final LinearLayout footerLayout,
        final RelativeLayout headerLayout,
        final RelativeLayout emptyLayout,
        final RecyclerView recyclerList,
        final SwipeRefreshLayout refreshLayout,
        final Object _bindingComponent
    ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
}
