/*
 * Abstract data-binding holder for an app bar layout that exposes six views as public final
 * fields. A subclass passes in the views it has already located; the constructor hands the binding
 * component and root to ViewDataBinding and stores each view unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class AppBarTabsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final USTextView title;

    public AppBarTabsBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, USTextView uSTextView) {
        // A local field count of zero reserves no observable slots, so this class registers no
        // field-change listeners of its own.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        // The coordinatorLayout and tabLayout parameters are stored under the shorter names
        // coordinator and tabs.
        this.coordinator = coordinatorLayout;
        this.tabs = tabLayout;
        this.toolbar = toolbar;
        this.title = uSTextView;
    }
}
