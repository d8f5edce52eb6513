package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Plain view binding with no rebind state. getRoot returns the first constructor argument, which
 * is a separate layout from contentLayout.
 */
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

}
