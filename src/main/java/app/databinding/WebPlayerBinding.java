/*
 * Abstract binding that holds a video player screen's close and fullscreen buttons, controls
 * layout, player view, progress layout, title and web view as final fields. A subclass supplies
 * the views in constructor order, and each is stored once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class WebPlayerBinding extends ViewDataBinding {


    /**
     * Both ImageView parameters share a type, so swapping closeButton and fullscreenButton in a
     * caller would still compile.
     */
    public WebPlayerBinding(Object _bindingComponent, View _root
                              ,@NonNull ImageView closeButton, @NonNull ImageView fullscreenButton, @NonNull ConstraintLayout controlsLayout, @NonNull PlayerView playerView, @NonNull LinearLayout progressLayout, @NonNull USTextView titleText, @NonNull WebView webView) {
        // Passes zero local fields, so the base binding allocates no observer slots.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.fullscreenButton = fullscreenButton;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.webView = webView;
    }


    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final WebView webView;



}
