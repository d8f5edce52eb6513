/*
 * Abstract data binding whose constructor stores an ImageView, a FrameLayout and a USTextView that
 * a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final USTextView titleText;

    public ImageTextBinding(
            Object component,
            View rootView,
            ImageView imageView,
            FrameLayout frameLayout,
            USTextView titleText) {
        // Zero tells ViewDataBinding that this binding registers no local observable fields, so
        // none are tracked for changes.
        super(component, rootView, 0);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
    }

}
