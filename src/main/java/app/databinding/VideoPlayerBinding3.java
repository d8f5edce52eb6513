/*
 * Abstract binding for a video player layout that holds a poster image, a player container and a
 * player view as final fields, each set once by the constructor. It registers no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {


    public VideoPlayerBinding3(Object _bindingComponent, View _root
                                 ,@NonNull ImageView posterImage, @NonNull ConstraintLayout playerContainer, @NonNull PlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.posterImage = posterImage;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }


    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ConstraintLayout playerContainer;

    @NonNull
    public final PlayerView playerView;



}
