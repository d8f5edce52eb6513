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
 * Base holder for a layout with three included bindings (titleBar, loadingState, emptyState) and
 * nine views. Every field is final and set once.
 */
public abstract class ShimmerContentBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding titleBar;

  @NonNull
  public final USTextView title;

  @NonNull
  public final FrameHeaderBinding loadingState;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageBinding emptyState;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final USTextView label;

  @NonNull
  public final USTextView subtitle;

  @NonNull
  public final USTextView action;

  public ShimmerContentBinding(Object _bindingComponent, View _root, IconRowBinding titleBar,
      USTextView title, FrameHeaderBinding loadingState, FrameLayout container,
      ConstraintLayout contentLayout, ImageView icon, ImageBinding emptyState,
      ShimmerFrameLayout shimmer, LinearLayout list, USTextView label, USTextView subtitle,
      USTextView action) {
    // Zero is the locally observed field count given to ViewDataBinding. A subclass that watches
    // an include needs its own field handling.
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.title = title;
    this.loadingState = loadingState;
    this.container = container;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.emptyState = emptyState;
    this.shimmer = shimmer;
    this.list = list;
    this.label = label;
    this.subtitle = subtitle;
    this.action = action;
  }
}
