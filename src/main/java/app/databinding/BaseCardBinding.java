/*
 * Holds eleven views of a card layout as public final fields that subclasses and callers reach
 * directly. The constructor passes the root to ViewDataBinding and then copies each argument into
 * its field. It does no lookup, casting or null check, so whoever builds it must supply the views
 * in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class BaseCardBinding extends ViewDataBinding {
  @NonNull
  public final WebTextView descriptionText;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LinearLayout tagsRow;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final MaxHeightLayout scrollContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup skillsChips;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final USTextView nameText;

  @NonNull
  public final USTextView dateText;

  @NonNull
  public final USTextView statusText;

  /**
   * Parameter order is the only link between a view and its field. tagsRow and footerLayout share
   * a type, as do the three text views, so a swap would still compile but point these fields at
   * the wrong views.
   */
  public BaseCardBinding(Object _bindingComponent, View _root, WebTextView descriptionText,
      ShapeableImageView coverImage, LinearLayout tagsRow, RelativeLayout headerRow,
      MaxHeightLayout scrollContainer, CardView cardView, ChipGroup skillsChips,
      LinearLayout footerLayout, USTextView nameText, USTextView dateText,
      USTextView statusText) {
    // The 0 tells ViewDataBinding that there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.coverImage = coverImage;
    this.tagsRow = tagsRow;
    this.headerRow = headerRow;
    this.scrollContainer = scrollContainer;
    this.cardView = cardView;
    this.skillsChips = skillsChips;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
