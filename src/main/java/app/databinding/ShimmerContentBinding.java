/*
 * Stores the views and child bindings of a content layout built around a ShimmerFrameLayout, so
 * code can reach them through typed fields. It keeps no dirty flags, variables or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base holder for a layout with three included bindings (actionsBinding, header, emptyState) and
 * nine views. Every field is final and set once.
 */
public abstract class ShimmerContentBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding actionsBinding;

  @NonNull
  public final USTextView title;

  @NonNull
  public final FrameHeaderBinding header;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ImageBinding emptyState;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final USTextView label;

  @NonNull
  public final USTextView subtitle;

  @NonNull
  public final USTextView action;

  /**
   * Parameters are assigned by position. Four of the nine view parameters are USTextViews (title,
   * label, subtitle, action), which a caller could swap without a compile error.
   */
  public ShimmerContentBinding(Object _bindingComponent, View _root, IconRowBinding actionsBinding,
      USTextView title, FrameHeaderBinding header, FrameLayout container,
      ConstraintLayout imageLayout, ImageView imgCourse, ImageBinding emptyState,
      ShimmerFrameLayout shimmerView, LinearLayout list, USTextView label, USTextView subtitle,
      USTextView action) {
    // 0 local fields means no observer slots are reserved. The three child bindings are stored as
    // plain fields and are not linked to this binding here.
    super(_bindingComponent, _root, 0);
    this.actionsBinding = actionsBinding;
    this.title = title;
    this.header = header;
    this.container = container;
    this.imageLayout = imageLayout;
    this.imgCourse = imgCourse;
    this.emptyState = emptyState;
    this.shimmerView = shimmerView;
    this.list = list;
    this.label = label;
    this.subtitle = subtitle;
    this.action = action;
  }
}
