package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Plain view binding with no data-binding variables. getRoot returns the ConstraintLayout passed
 * in.
 */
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
}
