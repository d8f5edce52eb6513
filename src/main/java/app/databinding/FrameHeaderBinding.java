/*
 * Wraps a header frame for view binding by looking up required children of a given root and
 * failing with a NullPointerException that names the first missing ID. Three children are checked,
 * but only the container and the label are kept alongside the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class FrameHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final USTextView label;

  public FrameHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull USTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameHeaderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.header_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      USTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.toggle_indicator;
      // Looked up only to require that it exists; the reference is not stored.
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FrameHeaderBinding((FrameLayout) rootView, container, label);
    }
    // Reached only through a break; getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
