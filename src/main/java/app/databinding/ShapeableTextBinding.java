/*
 * Abstract base holding an image and four text views for subclasses. It declares no variables and
 * observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ShapeableTextBinding extends ViewDataBinding {
    @NonNull
    public final USTextView durationView;
    @NonNull
    public final USTextView levelView;
    @NonNull
    public final ShapeableImageView imgProfile;
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView titleView;

    public ShapeableTextBinding(Object _bindingComponent, View _root, USTextView titleView,
            USTextView subtitleView, ShapeableImageView ivImage, USTextView durationView,
            USTextView levelView) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        // The image parameter ivImage is stored as imgProfile. Callers must follow the order
        // title, subtitle, image, duration, level.
        this.durationView = durationView;
        this.levelView = levelView;
        this.imgProfile = ivImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
