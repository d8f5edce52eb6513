/*
 * Builds a view binding over a ConstraintLayout that keeps the root and one USTextView. bind
 * checks four child views in a fixed order and returns the binding only when every one is found.
 * getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public final class TitledLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final USTextView titleText;

    public TitledLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull USTextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    // All listed child views must exist; otherwise the missing one is reported by its resource name.
    @NonNull
    public static TitledLayoutBinding bind(@NonNull View view) {
        // Set before each lookup so that after a break it still holds the id that was not found.
        int id;
        // The block is left only through a break; when all four views are found, the method
        // returns inside it.
        missingId: {
            // Throws ClassCastException if the view is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) view;

            id = R.id.imageView;
            // Checked first, so when several views are missing only this id is reported.
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            // The title is looked up second; its result is the one child stored in the binding.
            id = R.id.titleText;
            USTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.amountText;
            USTextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.balanceText;
            USTextView balanceText = ViewBindings.findChildViewById(view, id);
            if (balanceText == null) {
                break missingId;
            }

            // The same layout fills both rootLayout and contentLayout, and of the found children
            // only titleText is kept.
            return new TitledLayoutBinding(layout, layout, titleText);
        }
        // Reached only after a break. getResourceName turns the id into its full name for the
        // message and throws NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
