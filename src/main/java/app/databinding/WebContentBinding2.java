/*
 * Base holder for a layout with two image views and a WebView inside a ConstraintLayout wrapper,
 * all stored as final fields. The 0 passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView gap;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ConstraintLayout fullscreenWrapper;

  @NonNull
  public final WebView fullscreenWebView;

  public WebContentBinding2(Object _bindingComponent, View _root, ImageView gap, ImageView menu,
      ConstraintLayout fullscreenWrapper, WebView fullscreenWebView) {
    super(_bindingComponent, _root, 0);
    this.gap = gap;
    this.menu = menu;
    this.fullscreenWrapper = fullscreenWrapper;
    this.fullscreenWebView = fullscreenWebView;
  }
}
