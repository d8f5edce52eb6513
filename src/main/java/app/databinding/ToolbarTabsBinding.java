/*
 * View binding for a toolbar layout with an image view and a tab layout under a constraint-layout
 * root. inflate builds the activity_announcements_listing layout with no parent and hands it to
 * bind. bind finds both children by id and throws if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.R;

public final class ToolbarTabsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    public ToolbarTabsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
    }

    /** Inflates activity_announcements_listing and binds it. */
    @NonNull
    public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_announcements_listing, null, false));
    }

    /** Looks up the back button and the tabs under the root; a missing one throws. */
    @NonNull
    public static ToolbarTabsBinding bind(@NonNull View rootView) {
        // id holds the id of the last view looked up, so the error message names the first missing
        // one.
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                // The cast requires the root to be a ConstraintLayout; any other root type throws
                // ClassCastException.
                return new ToolbarTabsBinding((ConstraintLayout) rootView, imageView, tabLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if image_view is found but tab_layout is not, id is tab_layout and the message
        // ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
