/*
 * View binding for a FrameLayout row: bind checks that three children exist by id, then keeps the
 * LinearLayout and the USTextView together with the FrameLayout root.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * A view binding with a {@link android.widget.FrameLayout} root that gives type-safe
 * access to the enclosed views.
 */
public final class ProfileRowBinding implements ViewBinding {

    /**
     * The {@link android.widget.FrameLayout} root view which this binding represents.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final USTextView textView;

    public ProfileRowBinding(@NonNull FrameLayout root, @NonNull LinearLayout layout,
            @NonNull USTextView textView) {
        this.root = root;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileRowBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id tracks the lookup in progress, so the thrown message names the first missing
            // child; for example, if layout_4 and text_view_5 are found but edit_image is not, the
            // message carries the resource name of edit_image.
            id = R.id.layout_4;
            LinearLayout dropdownParent = ViewBindings.findChildViewById(view, R.id.layout_4);
            if (dropdownParent == null) {
                break missingId;
            }

            id = R.id.text_view_5;
            USTextView label = ViewBindings.findChildViewById(view, R.id.text_view_5);
            if (label == null) {
                break missingId;
            }

            // edit_image must exist for bind to succeed, even though the result does not keep it.
            id = R.id.edit_image;
            ImageView tvDropdown = ViewBindings.findChildViewById(view, R.id.edit_image);
            if (tvDropdown == null) {
                break missingId;
            }

            // Only the layout and text view are stored; the cast requires view to be a
            // FrameLayout.
            return new ProfileRowBinding((FrameLayout) view, dropdownParent, label);
        }
        // Resolves the id to its resource name for a readable error.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
