/*
 * Wraps a ConstraintLayout root and its single ImageView, and the static bind is the only way to
 * build one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;

/**
 * Plain view binding of the included snippet detail header: the root and its image.
 */
public final class DetailIncludeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    private DetailIncludeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
            // a ClassCastException, even after the image was found.
            return new DetailIncludeBinding((ConstraintLayout) rootView, image);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. The message
        // then reads "Missing required view with ID: ...:id/image" instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
