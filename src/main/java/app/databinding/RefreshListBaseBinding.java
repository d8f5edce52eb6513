/*
 * Abstract binding base for a pull-to-refresh list screen with separate empty, loading, error and
 * content layouts. All of them are stored as final fields for subclasses and callers, and the base
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Parameter order differs from field order, and the binding component comes last. Swapping two
     * same-typed arguments, such as the empty and loading layouts, would still compile but wire
     * the wrong view.
     */
    public RefreshListBaseBinding(View root, LinearLayout emptyLayout, LinearLayout loadingLayout, RelativeLayout errorLayout, RelativeLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, USTextView titleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
