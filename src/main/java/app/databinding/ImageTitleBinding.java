/*
 * Abstract data binding that stores a ShapeableImageView and two USTextViews handed in by a
 * subclass, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    public ImageTitleBinding(
            Object component,
            View rootView,
            ShapeableImageView shapeImage,
            USTextView titleText,
            USTextView subtitleText) {
        // Passing zero as the local field count means no observable fields are registered for
        // change tracking.
        super(component, rootView, 0);
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
