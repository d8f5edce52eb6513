/*
 * Gives the filter sheet's views to code as final public fields, filled once by a data-binding
 * subclass through the constructor. The panels, their arrow pairs and the check boxes are
 * independent views. Showing, hiding or checking any part is done by the caller, field by field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USCheckBox;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for the to-do filter sheet: the list, status and assignee panels with their arrows and
 * check boxes, the open and completed indicators, the badge and the title texts.
 */
public abstract class FilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final USTextView statusTitle;
    @NonNull
    public final USTextView badgeText;
    @NonNull
    public final USCheckBox selectAllCheck;
    @NonNull
    public final USCheckBox statusCheckZero;
    @NonNull
    public final USCheckBox statusCheckTwo;
    @NonNull
    public final ConstraintLayout filterPanel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final USTextView closeFilterButton;
    /**
     * The arrows are separate ImageViews in pairs: expand and collapse for the list, and down and
     * up for status and for assignee. Each direction therefore has its own reference rather than
     * one view per panel.
     */
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final ImageView collapseArrow;
    @NonNull
    public final ImageView statusArrowDown;
    @NonNull
    public final ImageView statusArrowUp;
    @NonNull
    public final ImageView assigneeArrowDown;
    @NonNull
    public final ImageView assigneeArrowUp;
    @NonNull
    public final LinearLayout statusPanel;
    @NonNull
    public final LinearLayout assigneePanel;
    @NonNull
    public final LinearLayout badge;
    @NonNull
    public final USTextView openIndicator;
    @NonNull
    public final USTextView completedIndicator;
    @NonNull
    public final USTextView viewAll;
    @NonNull
    public final USTextView applyButton;

    /**
     * Twenty-three views arrive by position and are stored under the same names in the same order.
     * Seven USTextViews, six ImageViews, three USCheckBoxes, three LinearLayouts and two
     * ConstraintLayouts share types. A wrong order still compiles and can bind, for example, the
     * up arrow into a down-arrow field.
     */
    public FilterDialogBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            USTextView statusTitle, USTextView badgeText, USCheckBox selectAllCheck,
            USCheckBox statusCheckZero, USCheckBox statusCheckTwo, ConstraintLayout filterPanel,
            ConstraintLayout contentLayout, CoordinatorLayout rootLayout, USTextView closeFilterButton,
            ImageView expandArrow, ImageView collapseArrow, ImageView statusArrowDown,
            ImageView statusArrowUp, ImageView assigneeArrowDown, ImageView assigneeArrowUp,
            LinearLayout statusPanel, LinearLayout assigneePanel, LinearLayout badge,
            USTextView openIndicator, USTextView completedIndicator, USTextView viewAll,
            USTextView applyButton) {
        // The third argument is the local field count, and 0 reserves no slot for observed fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.statusTitle = statusTitle;
        this.badgeText = badgeText;
        this.selectAllCheck = selectAllCheck;
        this.statusCheckZero = statusCheckZero;
        this.statusCheckTwo = statusCheckTwo;
        this.filterPanel = filterPanel;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.closeFilterButton = closeFilterButton;
        this.expandArrow = expandArrow;
        this.collapseArrow = collapseArrow;
        this.statusArrowDown = statusArrowDown;
        this.statusArrowUp = statusArrowUp;
        this.assigneeArrowDown = assigneeArrowDown;
        this.assigneeArrowUp = assigneeArrowUp;
        this.statusPanel = statusPanel;
        this.assigneePanel = assigneePanel;
        this.badge = badge;
        this.openIndicator = openIndicator;
        this.completedIndicator = completedIndicator;
        this.viewAll = viewAll;
        this.applyButton = applyButton;
    }
}
