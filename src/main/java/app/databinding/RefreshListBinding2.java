/*
 * Holds the views of a pull-to-refresh list screen: header, body and toolbar layouts, a
 * RecyclerView, the SwipeRefreshLayout and an emptyLayout. The constructor stores them in
 * parameter order and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called. Whatever
     * starts a refresh must therefore also end it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    public RefreshListBinding2(Object _bindingComponent, View _root,
        LinearLayout headerLayout, RelativeLayout bodyLayout, LinearLayout toolbarLayout,
        RecyclerView recyclerList, SwipeRefreshLayout refreshLayout, RelativeLayout emptyLayout) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
}
