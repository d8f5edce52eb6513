/*
 * Builds a two-text-view binding over a RelativeLayout by finding both children by id. If either
 * child is absent, it fails at once with that view's resource name.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;

public final class TextPairItemBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final USTextView titleView;

  @NonNull
  public final USTextView subtitleView;

  public TextPairItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull USTextView titleView,
      @NonNull USTextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TextPairItemBinding2 bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException instead of the missing-view error.
    RelativeLayout root = (RelativeLayout) rootView;
    int id;
    // id always holds the last id looked up, so after a break the error names the view that was
    // missing. For example, if detail_text5 is found but detail_text6 is not, the message names
    // detail_text6.
    missingId: {
      id = R.id.detail_text5;
      USTextView titleView = (USTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detail_text6;
      USTextView subtitleView = (USTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new TextPairItemBinding2(root, titleView, subtitleView);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
