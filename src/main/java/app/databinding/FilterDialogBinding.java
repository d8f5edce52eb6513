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
 * Base binding of todo_filter_bottom, the to-do filter sheet: the assigned-by list, the status and
 * assigned-by panels with their arrows and check boxes, the open/completed indicators, the badge
 * and the action texts.
 */
public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView statusTitle;

  @NonNull
  public final USTextView badgeText;

  @NonNull
  public final USCheckBox statusCheckZero;

  @NonNull
  public final USCheckBox statusCheckTwo;

  @NonNull
  public final USCheckBox selectAllCheck;

  @NonNull
  public final ConstraintLayout openIndicator;

  @NonNull
  public final ConstraintLayout completedIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final USTextView badge;

  @NonNull
  public final ImageView collapseArrow;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView statusArrowDown;

  @NonNull
  public final ImageView statusArrowUp;

  @NonNull
  public final ImageView assigneeArrowUp;

  @NonNull
  public final ImageView assigneeArrowDown;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final LinearLayout assigneePanel;

  @NonNull
  public final USTextView applyButton;

  @NonNull
  public final USTextView viewAll;

  @NonNull
  public final USTextView closeFilterButton;

  @NonNull
  public final USTextView statusText;

  public FilterDialogBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      USTextView statusTitle, USTextView badgeText, USCheckBox statusCheckZero,
      USCheckBox statusCheckTwo, USCheckBox selectAllCheck, ConstraintLayout openIndicator,
      ConstraintLayout completedIndicator, CoordinatorLayout coordinatorLayout, USTextView badge,
      ImageView collapseArrow, ImageView expandArrow, ImageView statusArrowDown,
      ImageView statusArrowUp, ImageView assigneeArrowUp, ImageView assigneeArrowDown,
      LinearLayout filterPanel, LinearLayout statusPanel, LinearLayout assigneePanel,
      USTextView applyButton, USTextView viewAll, USTextView closeFilterButton,
      USTextView statusText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.statusTitle = statusTitle;
    this.badgeText = badgeText;
    this.statusCheckZero = statusCheckZero;
    this.statusCheckTwo = statusCheckTwo;
    this.selectAllCheck = selectAllCheck;
    this.openIndicator = openIndicator;
    this.completedIndicator = completedIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.badge = badge;
    this.collapseArrow = collapseArrow;
    this.expandArrow = expandArrow;
    this.statusArrowDown = statusArrowDown;
    this.statusArrowUp = statusArrowUp;
    this.assigneeArrowUp = assigneeArrowUp;
    this.assigneeArrowDown = assigneeArrowDown;
    this.filterPanel = filterPanel;
    this.statusPanel = statusPanel;
    this.assigneePanel = assigneePanel;
    this.applyButton = applyButton;
    this.viewAll = viewAll;
    this.closeFilterButton = closeFilterButton;
    this.statusText = statusText;
  }
}
