/*
 * Abstract data-binding base for a player layout that holds four non-null views: a close image, a
 * preview image, a controls ConstraintLayout and a YouTubePlayerView. Subclasses supply the views
 * already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class BasePlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final YouTubePlayerView playerView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Arguments come as close, preview, controls, player, which differs from the field order;
   * callers must follow the argument order.
   */
  public BasePlayerViewBinding(Object _bindingComponent, View _root,
      ImageView closeButton, ImageView previewImage, ConstraintLayout controlsLayout,
      YouTubePlayerView playerView) {
    // Passes zero as the count of observable local fields, so ViewDataBinding allocates no field
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.previewImage = previewImage;
    this.controlsLayout = controlsLayout;
    this.playerView = playerView;
  }
}
