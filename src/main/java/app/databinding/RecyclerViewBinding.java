/*
 * View-binding holder for a LinearLayout root with an image, an inner LinearLayout, a RecyclerView
 * and two text views. It only stores the references, and getRoot hands back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView textView19;

  @NonNull
  public final USTextView textView20;

  /**
   * rootView and linearLayout3 share a type, as do textView19 and textView20, so passing either
   * pair in the wrong order compiles and binds the wrong view.
   */
  public RecyclerViewBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView,
      @NonNull USTextView textView19, @NonNull USTextView textView20) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
