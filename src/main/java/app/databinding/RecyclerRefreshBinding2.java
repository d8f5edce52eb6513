/*
 * Provides an abstract binding for a screen with a swipe-to-refresh RecyclerView alongside
 * content, empty, progress, toolbar and footer layouts, each held as a final field. The
 * constructor takes the root first and the binding component last, unlike the other data bindings
 * here, and stores each view. RecyclerRefreshBindingImpl supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    public RecyclerRefreshBinding2(View _root, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout toolbarLayout, RelativeLayout emptyLayout, RelativeLayout progressLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Object _bindingComponent) {
        // Zero local fields, so none of these views is observed for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.refreshLayout = refreshLayout;
        this.progressLayout = progressLayout;
    }
}
