/*
 * Holds direct references to the views of a course-assignment screen, so callers reach each widget
 * through a field instead of a view lookup. A subclass passes every view, already located, through
 * the constructor, which stores each one in a final field that never changes afterwards. The
 * rowSelector field holds a nested binding rather than a plain view, and the superclass is set up
 * with one local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class AssignCourseBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatCheckBox checkBoxFirst;

  @NonNull
  public final AppCompatCheckBox checkBoxSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final USTextView detailText;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout, which has its own dirty
   * state and pending work, rather than a single widget.
   */
  @NonNull
  public final FlexEditBinding rowSelector;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;
  /**
   * Arguments arrive in layout order, not field order, and each is copied into the field of the
   * same name. Swapping two arguments of the same type in a caller, such as the two check boxes,
   * would wire the wrong widget with no error.
   */
  public AssignCourseBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond, ImageView imageFirst,
      ImageView imageSecond, ShapeableImageView avatar, FlexEditBinding rowSelector,
      LinearLayout containerTop, LinearLayout containerBottom, ConstraintLayout rootLayout,
      RecyclerView recyclerList, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout,
      USTextView titleText, USTextView subtitleText, USTextView detailText, USTextView footerText) {
    // The last argument is the number of local field slots the base class tracks for change
    // notification. The value 1 reserves one slot, which matches the single nested binding held in
    // rowSelector.
    super( _bindingComponent, _root,  1);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.avatar = avatar;
    this.rowSelector = rowSelector;
    this.containerTop = containerTop;
    this.containerBottom = containerBottom;
    this.rootLayout = rootLayout;
    this.recyclerList = recyclerList;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
