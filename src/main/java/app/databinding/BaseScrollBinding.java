/*
 * Gives typed access to sixteen parts of a scrolling detail layout, including a nested scroll
 * view, tag chips and three included layouts. Included layouts are held as their own binding
 * objects rather than as plain views, so their children are reached through those objects. The
 * constructor copies each argument into its matching field in parameter order and does no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class BaseScrollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final USTextView headerText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final InfoItemBinding loadingInclude;

  @NonNull
  public final RecyclerBinding5 footerInclude;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ItemImageBinding headerInclude;

  @NonNull
  public final ShapeableImageView lpImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChipGroup tagsGroup;

  @NonNull
  public final LinearLayout tagHideLayout;

  @NonNull
  public final USTextView txtDescription;

  @NonNull
  public final USTextView priceText;

  @NonNull
  public final USTextView dateLabel;

  /**
   * Several parameters share a type: four LinearLayouts and four text views. Arguments swapped
   * among them would still compile but would attach these fields to the wrong views.
   */
  public BaseScrollBinding(Object _bindingComponent, View _root, LinearLayout containerLayout,
      USTextView headerText, ConstraintLayout mainLayout, ImageView backgroundImage,
      InfoItemBinding loadingInclude, RecyclerBinding5 footerInclude, LinearLayout leftPanel,
      LinearLayout rightPanel, ItemImageBinding headerInclude, ShapeableImageView lpImg,
      NestedScrollView scrollView, ChipGroup tagsGroup, LinearLayout tagHideLayout,
      USTextView txtDescription, USTextView priceText, USTextView dateLabel) {
    // A count of 0 local observable fields means this binding watches no data objects of its own.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.headerText = headerText;
    this.mainLayout = mainLayout;
    this.backgroundImage = backgroundImage;
    this.loadingInclude = loadingInclude;
    this.footerInclude = footerInclude;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.headerInclude = headerInclude;
    this.lpImg = lpImg;
    this.scrollView = scrollView;
    this.tagsGroup = tagsGroup;
    this.tagHideLayout = tagHideLayout;
    this.txtDescription = txtDescription;
    this.priceText = priceText;
    this.dateLabel = dateLabel;
  }
}
