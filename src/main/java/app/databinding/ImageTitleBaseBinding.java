/*
 * Abstract binding base that keeps an image and two text views for its subclasses and observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;

    /**
     * The binding component comes last in this constructor but first in the superclass call, so
     * subclasses must follow this order.
     */
    public ImageTitleBaseBinding(View root, ImageView imageView, USTextView titleText, USTextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
