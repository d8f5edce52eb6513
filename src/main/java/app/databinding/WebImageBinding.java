/*
 * Base for a data-bound layout with an image, a constraint layout and a web view. Each view is
 * kept in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fromPieImageView;

  @NonNull
  public final ConstraintLayout fromPieLayout;

  @NonNull
  public final WebView fromPieView;

  public WebImageBinding(Object _bindingComponent, View _root, ImageView fromPieImageView,
      ConstraintLayout fromPieLayout, WebView fromPieView) {
    // Passes 0, so no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.fromPieImageView = fromPieImageView;
    this.fromPieLayout = fromPieLayout;
    this.fromPieView = fromPieView;
  }
}
