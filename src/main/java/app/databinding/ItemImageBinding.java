/*
 * View binding for a layout whose root is a ConstraintLayout. bind looks up required children by
 * id and builds the binding, and getRoot returns the stored root. It holds no dirty state and has
 * no rebind step.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  public ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Throws naming the first required child view that is missing.
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child with id closeButton is what this binding exposes as imageView.
      id = R.id.closeButton;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast before theme_text is checked, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.theme_text;
      // theme_text is only checked for presence; it is not kept in the binding.
      USTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // The root is passed as both rootView and contentLayout, so the two fields refer to the same
      // view.
      return new ItemImageBinding(contentLayout, imageView, contentLayout);
    }
    // getResourceName returns package:type/entry, so a missing theme_text yields a message ending
    // in id/theme_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
