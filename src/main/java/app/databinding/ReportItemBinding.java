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

/**
 * Abstract holder for sixteen references of an item layout. Two of them are nested bindings,
 * IconRowBinding header and ImageBinding contentBinding. The rest are views: a ShimmerFrameLayout,
 * a ShapeableImageView, several layouts and six USTextViews. No local fields are reserved, so this
 * class registers nothing for observation.
 */
public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding header;
  @NonNull
  public final USTextView title;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ConstraintLayout imageLayout;
  @NonNull
  public final LinearLayout list;
  @NonNull
  public final LinearLayout footer;
  @NonNull
  public final ShapeableImageView learningPathImp;
  @NonNull
  public final USTextView name;
  /**
   * Also a nested binding, holding its own dirty state separate from this class.
   */
  @NonNull
  public final ImageBinding contentBinding;
  /**
   * Shimmer container that wraps part of the item.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;
  @NonNull
  public final LinearLayout actions;
  @NonNull
  public final USTextView detailText;
  @NonNull
  public final USTextView valueText;
  @NonNull
  public final USTextView timeText;
  @NonNull
  public final USTextView txtEndDate;
  @NonNull
  public final USTextView amountText;

  /**
   * Each parameter is stored as-is in the field of the same name.
   */
  public ReportItemBinding(Object _bindingComponent, View _root, IconRowBinding header,
    USTextView title, RelativeLayout container, ConstraintLayout imageLayout, LinearLayout list,
    LinearLayout footer, ShapeableImageView learningPathImp, USTextView name, ImageBinding contentBinding, 
    ShimmerFrameLayout shimmerView, LinearLayout actions, USTextView detailText, USTextView valueText, 
    USTextView timeText, USTextView txtEndDate, USTextView amountText) {
      // Zero local fields.
      super(_bindingComponent, _root, 0);
      this.header = header;
      this.title = title;
      this.container = container;
      this.imageLayout = imageLayout;
      this.list = list;
      this.footer = footer;
      this.learningPathImp = learningPathImp;
      this.name = name;
      this.contentBinding = contentBinding;
      this.shimmerView = shimmerView;
      this.actions = actions;
      this.detailText = detailText;
      this.valueText = valueText;
      this.timeText = timeText;
      this.txtEndDate = txtEndDate;
      this.amountText = amountText;
  }
}
