/*
 * Abstract binding base for a card with an image area, a shimmer view, a details section and a
 * footer. Subclasses pass every view and nested binding in one constructor call, and the base
 * registers no observable fields. Callers reach nested parts through the binding objects, for
 * example actionsBinding.container for the icon row's container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for a card layout. Three of its members are nested bindings rather than views:
 * actionsBinding, creditLayout and placeholder.
 */
public abstract class ItemCardLayoutBinding extends ViewDataBinding {
  /**
   * Nested row binding; its root and container are reached through its own fields.
   */
  @NonNull
  public final IconRowBinding actionsBinding;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final FrameHeaderBinding creditLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout subscribedLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageBinding placeholder;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library, which can animate a shimmer over
   * its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final USTextView dateText;

  @NonNull
  public final USTextView courseNameText;

  @NonNull
  public final USTextView categoryText;

  /**
   * Argument order must match the field list; each argument is assigned to its field, and 0 is
   * passed as the observable field count.
   */
  public ItemCardLayoutBinding(Object _bindingComponent, View _root,
      IconRowBinding actionsBinding, USTextView titleText, FrameHeaderBinding creditLayout,
      FrameLayout container, RelativeLayout subscribedLayout, ConstraintLayout imageLayout, ImageView imgCourse,
      LinearLayout detailsLayout, ImageBinding placeholder, ShimmerFrameLayout shimmerView,
      LinearLayout footer, USTextView dateText, USTextView courseNameText, USTextView categoryText) {
    super(_bindingComponent, _root, 0);
    this.actionsBinding = actionsBinding;
    this.titleText = titleText;
    this.creditLayout = creditLayout;
    this.container = container;
    this.subscribedLayout = subscribedLayout;
    this.imageLayout = imageLayout;
    this.imgCourse = imgCourse;
    this.detailsLayout = detailsLayout;
    this.placeholder = placeholder;
    this.shimmerView = shimmerView;
    this.footer = footer;
    this.dateText = dateText;
    this.courseNameText = courseNameText;
    this.categoryText = categoryText;
  }
}
