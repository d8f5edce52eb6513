/*
 * Abstract binding base for a video player layout with a player view, two images and three texts.
 * It also provides a static inflate helper that builds it from R.layout.video_player_base. It
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final USTextView textSecond;

    @NonNull
    public final USTextView textThird;
    @NonNull
    public final USTextView textFirst;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;

    /**
     * Parameters come in the order images, player, then texts. The same-typed ImageView and
     * USTextView arguments are positional, so swapping two of them would compile but wire the
     * wrong view.
     */
    public VideoPlayerBaseBinding(Object bindingComponent, View root, ImageView imageFirst, ImageView imageSecond,
                                  PlayerView playerView, USTextView textFirst, USTextView textSecond, USTextView textThird) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.playerView = playerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

  @NonNull
  public static VideoPlayerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<VideoPlayerBaseBinding>inflateInternal(inflater, R.layout.video_player_base, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
