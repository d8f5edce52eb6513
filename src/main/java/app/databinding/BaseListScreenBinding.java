/*
 * Holds typed references to the views of a filter sheet with mode, type and tag sections, for a
 * subclass that supplies them. Each constructor argument goes into the final field of the same
 * name, in declaration order, and the super call reserves no observable local field slots.
 */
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
 * Base for the event filter sheet: cancel and apply buttons, mode and type lists with their
 * expand and collapse icons, tag chips, the count row and the show-more, title and reset texts.
 */
public abstract class BaseListScreenBinding extends ViewDataBinding {
    @NonNull
    public final USTextView btnCancel;
    @NonNull
    public final USTextView btnApply;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Type, mode and tag sections each get an expand and a collapse ImageView, six fields in all.
     */
    @NonNull
    public final ImageView ivTypeExpand;
    @NonNull
    public final ImageView ivTypeCollapse;
    @NonNull
    public final ImageView ivModeExpand;
    @NonNull
    public final ImageView ivModeCollapse;
    @NonNull
    public final ImageView ivTagsExpand;
    @NonNull
    public final ImageView ivTagsCollapse;
    @NonNull
    public final LinearLayout layoutFilterCount;
    /**
     * rvType sits after layoutFilterCount, away from rvMode, and the constructor expects it in
     * that same place.
     */
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final ChipGroup chipGroupTags;
    @NonNull
    public final USTextView tvShowMore;
    @NonNull
    public final USTextView tvFilterCount;
    @NonNull
    public final USTextView tvReset;

    /**
     * Sixteen views by position; the six ImageViews, two RecyclerViews and five USTextViews share
     * types, so a misordered call still compiles and binds the wrong views.
     */
    public BaseListScreenBinding(Object _bindingComponent, View _root, USTextView btnCancel,
            USTextView btnApply, RecyclerView rvMode, CoordinatorLayout rootLayout,
            ImageView ivTypeExpand, ImageView ivTypeCollapse, ImageView ivModeExpand,
            ImageView ivModeCollapse, ImageView ivTagsExpand, ImageView ivTagsCollapse,
            LinearLayout layoutFilterCount, RecyclerView rvType, ChipGroup chipGroupTags,
            USTextView tvShowMore, USTextView tvFilterCount, USTextView tvReset) {
        // No local field slots, so no observable object can be registered with this binding.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnApply = btnApply;
        this.rvMode = rvMode;
        this.rootLayout = rootLayout;
        this.ivTypeExpand = ivTypeExpand;
        this.ivTypeCollapse = ivTypeCollapse;
        this.ivModeExpand = ivModeExpand;
        this.ivModeCollapse = ivModeCollapse;
        this.ivTagsExpand = ivTagsExpand;
        this.ivTagsCollapse = ivTagsCollapse;
        this.layoutFilterCount = layoutFilterCount;
        this.rvType = rvType;
        this.chipGroupTags = chipGroupTags;
        this.tvShowMore = tvShowMore;
        this.tvFilterCount = tvFilterCount;
        this.tvReset = tvReset;
    }
}
