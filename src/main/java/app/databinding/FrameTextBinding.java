/*
 * View binding for a frame layout that checks for four child views and keeps the linear layout and
 * one text view. bind looks up each child by ID inside a labeled block and, at the first one
 * missing, leaves the block and throws with the resource name of that ID.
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

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final USTextView textView;

    public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
            @NonNull USTextView textView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // required to be present, but not kept
            id = R.id.text_view_4;
            USTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This is the text view stored in the binding's textView field.
            id = R.id.text_view_5;
            USTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // required to be present, but not kept
            id = R.id.edit_image;
            ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast assumes the root is a
            // FrameLayout and throws ClassCastException otherwise.
            return new FrameTextBinding((FrameLayout) rootView, linearLayout, textView1);
        }
        // Turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
