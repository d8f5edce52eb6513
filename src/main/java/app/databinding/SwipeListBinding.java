/*
 * Abstract base for a refreshable list layout. It keeps references to the list, its refresh
 * container, and the header, left, right, empty and footer layouts. It declares no variables and
 * has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout footerLayout;

    public SwipeListBinding(View _root, LinearLayout headerLayout,
            LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout emptyLayout,
            RelativeLayout footerLayout, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Object _bindingComponent) {
        // The binding component comes last in this constructor but first in the super call. Zero
        // observable fields are reserved.
        super(_bindingComponent, _root, 0);
        // Position decides which view each field gets: header, left, right, empty, footer, list,
        // refresh. Passing two same-typed layouts in the wrong order compiles but swaps them.
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
    }
}
