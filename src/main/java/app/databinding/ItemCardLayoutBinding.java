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
 * toolbarBinding, emptyState and listItem.
 */
public abstract class ItemCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding toolbarBinding;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final FrameHeaderBinding emptyState;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageBinding listItem;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView priceText;

  @NonNull
  public final USTextView statusText;

  public ItemCardLayoutBinding(Object _bindingComponent, View _root,
      IconRowBinding toolbarBinding, USTextView titleText, FrameHeaderBinding emptyState,
      FrameLayout container, RelativeLayout header, ConstraintLayout mainLayout, ImageView icon,
      LinearLayout actionsLayout, ImageBinding listItem, ShimmerFrameLayout shimmerLayout,
      LinearLayout footer, USTextView subtitleText, USTextView priceText, USTextView statusText) {
    // Zero: this base registers no observable local fields.
    super(_bindingComponent, _root, 0);
    // Arguments are stored as given. @NonNull is not checked here, so a null only fails where the
    // field is used.
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.container = container;
    this.header = header;
    this.mainLayout = mainLayout;
    this.icon = icon;
    this.actionsLayout = actionsLayout;
    this.listItem = listItem;
    this.shimmerLayout = shimmerLayout;
    this.footer = footer;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
