/*
 * Fragment-scoped component that reuses its parent activity's view model factory and offers a
 * builder for views inside the fragment. Of the constructor arguments, it keeps only the activity
 * component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentSubcomponent
{
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl retainedComponent,
            ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates so that fragments see the same view model key set as their activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
