/*
 * Wraps a LinearLayout root and its copy ImageView in a view binding. The only way to build one is
 * the static bind, which throws if the child is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.R;

/**
 * Plain view binding of the included snippet action row: the root and its copy button.
 */
public final class DetailHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnCopy;

    private DetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the missing-view path break out to one shared error at the end,
        // while success returns from inside the block.
        missingId: {
            id = R.id.btn_copy;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no view has the id.
            ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            return new DetailHeaderBinding((LinearLayout) rootView, btnCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
