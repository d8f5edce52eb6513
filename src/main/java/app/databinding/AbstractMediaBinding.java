/*
 * Abstract data-binding holder for a row with leading and trailing images and icons, a framed
 * image card and two text views, all passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class AbstractMediaBinding extends ViewDataBinding {
    @NonNull
    public final USTextView captionText;
    @NonNull
    public final FrameLayout imageCard;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    public final USTextView locationText;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final ImageView trailingImage;

    public AbstractMediaBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout, USTextView uSTextView, ImageView imageView4, USTextView uSTextView2) {
        // The argument order differs from the field declaration order, so a subclass must pass
        // views positionally as listed here; zero local fields are observed.
        super(obj, view, 0);
        this.leadingImage = imageView;
        this.trailingImage = imageView2;
        this.leadingIcon = imageView3;
        this.imageCard = frameLayout;
        this.captionText = uSTextView;
        this.trailingIcon = imageView4;
        this.locationText = uSTextView2;
    }
}
