/*
 * Holds final references to the views of a photo viewer screen. These are a zoomable PhotoView, a
 * WebView, a progress bar, four image buttons, the root layout and one child binding, shareSheet.
 * The constructor only stores them and registers one local observable field slot with the base.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final HeaderRowLayoutBinding shareSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Four parameters share the ImageView type, so passing them out of order compiles but stores the
   * wrong button in each field.
   */
  public PhotoViewerBinding(Object _bindingComponent, View _root,
      WebView webView, ImageView backButton, PhotoView photoView, ImageView closeButton,
      ImageView shareButton, ImageView downloadButton, ConstraintLayout rootLayout,
      ProgressBar progressBar, HeaderRowLayoutBinding shareSheet) {
    // 1 is the count of local observable field ids.
    super(_bindingComponent, _root, 1);
    this.webView = webView;
    this.backButton = backButton;
    this.photoView = photoView;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.shareSheet = shareSheet;
  }
}
