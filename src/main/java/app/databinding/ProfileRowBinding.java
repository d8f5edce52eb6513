package app.databinding;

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

    /**
     * The view must be a FrameLayout, or the cast throws ClassCastException. All three children
     * must exist, or a NullPointerException names the first one missing.
     */
    @NonNull
    public static ProfileRowBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the error reports the
            // earliest.
            id = 2131362121;
            LinearLayout dropdownParent = ViewBindings.findChildViewById(view, 2131362121);
            if (dropdownParent == null) {
                break missingId;
            }

            id = 2131362241;
            USTextView label = ViewBindings.findChildViewById(view, 2131362241);
            if (label == null) {
                break missingId;
            }

            id = 2131362405;
            // Checked for presence only. It is not stored, yet its absence still fails the bind.
            ImageView tvDropdown = ViewBindings.findChildViewById(view, 2131362405);
            if (tvDropdown == null) {
                break missingId;
            }

            // dropdownParent becomes layout and label becomes textView.
            return new ProfileRowBinding((FrameLayout) view, dropdownParent, label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
