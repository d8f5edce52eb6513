/*
 * View-binding holder for a LinearLayout root containing a body layout, an image, a RecyclerView
 * and title and subtitle text views. The constructor stores the references, and getRoot returns
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView subtitleView;

  @NonNull
  public final USTextView titleView;

  /**
   * rootView and bodyLayout are both LinearLayout, so swapping them still compiles but silently
   * changes what getRoot returns. The same applies to the two text views.
   */
  public RecyclerItemBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull RecyclerView recyclerView,
      @NonNull USTextView subtitleView, @NonNull USTextView titleView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
