/*
 * Plain view binding for a ConstraintLayout that holds one ImageView. bind looks the image up by
 * id under the given root and wraps both, and getRoot hands back that root.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgPlaceHolder;

    public ImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootLayout = rootView;
        this.imgPlaceHolder = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ImageBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);

        // A missing child fails at once with the id's resource name in the message, instead of
        // yielding a binding with a null view.
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
            return new ImageBinding((ConstraintLayout) view, imageView);
        }
    }
}
