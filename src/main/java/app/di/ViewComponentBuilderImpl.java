/*
 * Builds view components for both plain views and views inside fragments, because one class
 * implements both builder interfaces. view() must be called before build().
 */
package app.di;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl
        implements ViewComponentBuilder,
        ViewWithFragmentComponentBuilder {

    public View view;

    // Serves both builder interfaces
    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        // Throws IllegalStateException if no view was set.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
