/*
 * View binding for a RelativeLayout row: bind looks up the required children by id and wraps the
 * root together with its LinearLayout container.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with a {@link android.widget.RelativeLayout} root that gives type-safe
 * access to the enclosed views.
 */
public final class IconRowBinding implements ViewBinding {

    /**
     * The {@link android.widget.RelativeLayout} root view which this binding represents.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Child with id content, found and stored by bind.
     */
    @NonNull
    public final LinearLayout container;

    public IconRowBinding(@NonNull RelativeLayout root, @NonNull LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a child is missing, the exception names
            // that child; for example, if icon_2 is found but content is not, the message carries
            // the resource name of content.
            id = R.id.icon_2;
            // The icon must be present for bind to succeed, though the binding does not keep it.
            ImageView icon = ViewBindings.findChildViewById(view, R.id.icon_2);
            if (icon == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout footer = ViewBindings.findChildViewById(view, R.id.content);
            if (footer == null) {
                break missingId;
            }

            // Casts the given view to RelativeLayout, so bind expects the row's root view itself.
            return new IconRowBinding((RelativeLayout) view, footer);
        }
        // Turns the numeric id into its resource name for the error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
