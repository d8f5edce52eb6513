/*
 * Abstract binding for a web content layout holding a divider view, an icon image, a constraint
 * container and a WebView as final fields, set once in constructor order. It tracks no observable
 * fields, since it passes 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final WebView webView;

  public WebBinding(Object _bindingComponent, View _root, View divider,
      ImageView iconImage, ConstraintLayout webContainer, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.iconImage = iconImage;
    this.webContainer = webContainer;
    this.webView = webView;
  }
}
