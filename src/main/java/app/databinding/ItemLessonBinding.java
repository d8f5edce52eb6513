/*
 * Holds the views of a lesson list item as final fields: an icon, an action row, a nested
 * RecyclerView and two text views, all under a LinearLayout root. As a plain ViewBinding it has no
 * dirty tracking, and getRoot returns the root row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView valueText;

  /**
   * The parameter order differs from the field order, with the icon first and the root second, so
   * callers must pass arguments in this exact sequence.
   */
  public ItemLessonBinding(@NonNull ImageView iconImage, @NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView itemList,
      @NonNull USTextView titleText, @NonNull USTextView valueText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that was passed as rootView, never a copy.
    return rootView;
  }
}
