package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding of the events filter sheet (layout fragment_events_bottom): apply and cancel
 * buttons, the mode and type lists with their expand and collapse arrows, the tag chips with their
 * arrows and "show more", reset, and the badge with the count of chosen filters. Fields are in the order ListScreenBindingImpl2 passes them.
 */
public abstract class BaseListScreenBinding extends ViewDataBinding {

    @NonNull
    public final USTextView btnApply;
    @NonNull
    public final USTextView btnCancel;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView ivModeExpand;
    @NonNull
    public final ImageView ivModeCollapse;
    @NonNull
    public final ImageView ivTypeExpand;
    @NonNull
    public final ImageView ivTypeCollapse;
    @NonNull
    public final ImageView ivTagsExpand;
    @NonNull
    public final ImageView ivTagsCollapse;
    @NonNull
    public final LinearLayout layoutFilterCount;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final ChipGroup chipGroupTags;
    @NonNull
    public final USTextView tvReset;
    @NonNull
    public final USTextView tvShowMore;
    @NonNull
    public final USTextView tvFilterCount;

    protected BaseListScreenBinding(Object component, View root, USTextView btnApply,
            USTextView btnCancel, RecyclerView rvMode, CoordinatorLayout rootLayout,
            ImageView ivModeExpand, ImageView ivModeCollapse, ImageView ivTypeExpand,
            ImageView ivTypeCollapse, ImageView ivTagsExpand, ImageView ivTagsCollapse,
            LinearLayout layoutFilterCount, RecyclerView rvType, ChipGroup chipGroupTags, USTextView tvReset,
            USTextView tvShowMore, USTextView tvFilterCount) {
        // No observable fields, so no local field count.
        super(component, root, 0);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.rvMode = rvMode;
        this.rootLayout = rootLayout;
        this.ivModeExpand = ivModeExpand;
        this.ivModeCollapse = ivModeCollapse;
        this.ivTypeExpand = ivTypeExpand;
        this.ivTypeCollapse = ivTypeCollapse;
        this.ivTagsExpand = ivTagsExpand;
        this.ivTagsCollapse = ivTagsCollapse;
        this.layoutFilterCount = layoutFilterCount;
        this.rvType = rvType;
        this.chipGroupTags = chipGroupTags;
        this.tvReset = tvReset;
        this.tvShowMore = tvShowMore;
        this.tvFilterCount = tvFilterCount;
    }
}
