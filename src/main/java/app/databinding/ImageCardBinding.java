/*
 * Holds a constraint layout root and the progress-loader image and layout inside it, as a plain
 * view binding without data binding. getRoot hands back the stored root, so callers can attach the
 * whole layout as a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageProgressLoader;

  @NonNull
  public final ConstraintLayout layoutProgressLoader;

  public ImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageProgressLoader,
      @NonNull ConstraintLayout layoutProgressLoader) {
    this.rootView = rootView;
    this.imageProgressLoader = imageProgressLoader;
    this.layoutProgressLoader = layoutProgressLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
