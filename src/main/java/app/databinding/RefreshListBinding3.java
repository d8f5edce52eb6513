/*
 * Holds the views of a pull-to-refresh screen built from a SwipeRefreshLayout, a NestedScrollView
 * and two RecyclerViews, with header, footer and divider views. A subclass finds the views and
 * passes them all, in order, to the one constructor, which keeps each in a final field. The empty
 * state arrives as its own included BaseSearchBinding. One observed slot is reserved for a
 * subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * An included layout kept as a binding, so its inner views are reached through this field and
     * not through this class.
     */
    @NonNull
    public final BaseSearchBinding emptyState;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final USTextView headerTitle;

    @NonNull
    public final USTextView headerSubtitle;

    @NonNull
    public final USTextView headerDate;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final USTextView footerTitle;

    @NonNull
    public final USTextView footerSubtitle;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Views are assigned by position, and several arguments share a type (RecyclerView,
     * USTextView, View, RelativeLayout), so the subclass must pass them in exactly this order.
     */
    public RefreshListBinding3(Object bindingComponent, View root, LinearLayout rootLayout,
            RelativeLayout toolbarLayout, BaseSearchBinding emptyState, ImageView backgroundImage,
            NestedScrollView scrollContainer, RecyclerView primaryList, SwipeRefreshLayout refreshLayout,
            USTextView headerTitle, USTextView headerSubtitle, USTextView headerDate,
            RelativeLayout headerLayout, USTextView footerTitle, USTextView footerSubtitle,
            RecyclerView secondaryList, LinearLayout bottomLayout, View topDivider, View middleDivider,
            View bottomDivider) {
        // Reserves one local field slot, index 0, for a subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.emptyState = emptyState;
        this.backgroundImage = backgroundImage;
        this.scrollContainer = scrollContainer;
        this.primaryList = primaryList;
        this.refreshLayout = refreshLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerDate = headerDate;
        this.headerLayout = headerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.secondaryList = secondaryList;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

}
