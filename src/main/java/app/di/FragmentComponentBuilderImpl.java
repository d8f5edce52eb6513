/*
 * Accepts the Fragment for a new fragment-scoped component and builds a FragmentComponentImpl
 * linked to the activity component that created this builder. The three parent components are
 * fixed at construction and only the fragment is set later, so fragment() must precede build().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final AppComponent appComponent;

    public FragmentComponentBuilderImpl(AppComponent appComponent,
                                 ActivityRetainedComponentImpl retainedComponent,
                                 ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws IllegalStateException when fragment() was skipped; the fragment itself is not
        // handed to the new component.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent);
    }
}
