/*
 * Plain view binding for a list item with a header, an image, two labels and a nested recycler
 * view. It stores the views it is given, and getRoot returns the root linear layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView labelText;

  @NonNull
  public final USTextView valueText;

  /**
   * The image view comes first and the root second. The root and headerLayout share a type, so
   * getRoot returns whatever LinearLayout was passed second.
   */
  public ItemListBinding2(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull USTextView labelText, @NonNull USTextView valueText) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
