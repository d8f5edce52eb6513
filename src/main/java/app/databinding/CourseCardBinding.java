/*
 * Abstract data-binding base for a course card layout. It holds final references to the title,
 * name, date, status and price labels, a book image, several container layouts, a shimmer
 * placeholder and two nested bindings for included layouts. Concrete subclasses find the views and
 * pass them in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class CourseCardBinding extends ViewDataBinding {
  @NonNull
  public final USTextView titleView;

  /**
   * Binding of an included icon row; that row's views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final IconRowBinding includedItem;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ShapeableImageView imgBook;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Second nested binding, for an included image layout.
   */
  @NonNull
  public final ImageBinding statsItem;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final USTextView nameView;

  @NonNull
  public final USTextView dateView;

  @NonNull
  public final USTextView statusView;

  @NonNull
  public final USTextView priceView;

  public CourseCardBinding(Object _bindingComponent, View _root,
      USTextView titleView, IconRowBinding includedItem, RelativeLayout headerLayout,
      ConstraintLayout imageLayout, ShapeableImageView imgBook, LinearLayout detailsLayout,
      ImageBinding statsItem, ShimmerFrameLayout shimmerView, LinearLayout listLayout,
      USTextView nameView, USTextView dateView, USTextView statusView, USTextView priceView) {
    // Zero observed local fields: nothing in this base registers for change callbacks, so any
    // rebinding is driven by subclasses.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.includedItem = includedItem;
    this.headerLayout = headerLayout;
    this.imageLayout = imageLayout;
    this.imgBook = imgBook;
    this.detailsLayout = detailsLayout;
    this.statsItem = statsItem;
    this.shimmerView = shimmerView;
    this.listLayout = listLayout;
    this.nameView = nameView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.priceView = priceView;
  }
}
