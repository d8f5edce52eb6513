/*
 * Wraps a header item layout for view binding. bind checks four required children of the root in
 * order and throws a NullPointerException naming the first missing one; otherwise it keeps the
 * root, the container and the label. The lookup order matters only for which ID is reported when
 * several are missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class HeaderItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Bound to the child with ID label.
   */
  @NonNull
  public final USTextView title;

  public HeaderItemBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull USTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding2 bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break reports exactly that one.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.duration;
      // Required but not kept; only its presence is checked.
      USTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.label;
      USTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_indicator;
      // Also only checked for presence.
      ImageView toggleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toggleIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderItemBinding2((ConstraintLayout) rootView, container, title);
    }
    // Reached only by a break from one of the four checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
