/*
 * Abstract binding that holds eight views of a list layout in final fields, in the order its
 * constructor receives them. A subclass finds the views and passes them in. This class stores them
 * and hands the root to ViewDataBinding with no observable fields.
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

public abstract class ListRefreshBinding extends ViewDataBinding  {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final USTextView emptyText;
    @NonNull
    public final USTextView errorText;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Callers must keep this parameter order. headerLayout and filterLayout are both LinearLayout,
     * searchBar and footerLayout are both RelativeLayout, and emptyText and errorText are both
     * USTextView, so a swap compiles but binds the wrong view.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, RelativeLayout searchBar, LinearLayout filterLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, USTextView emptyText, USTextView errorText, RelativeLayout footerLayout) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.searchBar = searchBar;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
    }
}
