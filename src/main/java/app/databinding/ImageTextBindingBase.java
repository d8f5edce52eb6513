/*
 * Abstract binding that keeps seven views, handed in by a subclass, as final public fields, so
 * callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView detailText;
    @NonNull
    public final USTextView footerText;

    /**
     * Every field is marked non-null, so subclasses must pass real views for all seven arguments.
     */
    public ImageTextBindingBase(Object object, View view, ImageView image, ShapeableImageView avatar, USTextView titleText, FrameLayout container, USTextView subtitleText, USTextView detailText, USTextView footerText) {
        // Registers zero observable local fields, so nothing in this base can trigger a rebind
        // through field changes.
        super(object, view, 0);
        this.image = image;
        this.avatar = avatar;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
