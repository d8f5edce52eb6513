/*
 * View binding, not data binding, for a tabbed screen. inflate builds the layout without a parent,
 * and bind looks up four required children by id under the root, building the binding only when
 * all are found. The root is cast to ConstraintLayout and returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.syrenor.upskill.R;

public final class TabsScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final USTextView titleText;

    public TabsScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull USTextView uSTextView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.logoImage = imageView;
        this.tabLayout = tabLayout;
        this.titleText = uSTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, layout params of the root are not applied and the caller
        // must add the view to a container.
        View root = inflater.inflate(R.layout.tabs_screen, null, false);
        return bind(root);
    }

    @NonNull
    public static TabsScreenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that, if the block is left early, the error names the
        // view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping construction and falling
        // through to the exception.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            USTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; rootView must itself be a
            // ConstraintLayout or the cast throws.
            return new TabsScreenBinding((ConstraintLayout) rootView, contentLayout, logoImage, tabLayout,
                    titleText);
        }
        // For example, if the tab layout is absent, id still holds R.id.tab_layout and the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
