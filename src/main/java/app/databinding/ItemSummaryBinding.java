/*
 * Keeps the views of a summary item, namely an action row, a RecyclerView, an icon and title and
 * description text, under a LinearLayout root as a ViewBinding without any binding logic. getRoot
 * exposes that root to whatever attaches the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView descriptionText;

  /**
   * The icon comes before the root in this signature, so swapping the first two arguments would
   * compile only when both are typed as views the casts allow.
   */
  public ItemSummaryBinding(@NonNull ImageView iconImage, @NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView itemList,
      @NonNull USTextView titleText, @NonNull USTextView descriptionText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.itemList = itemList;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Gives the caller the root LinearLayout that was captured at construction.
    return rootView;
  }
}
