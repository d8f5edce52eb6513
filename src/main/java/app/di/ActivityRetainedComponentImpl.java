/*
 * Represents the retained scope that sits between the application component and each activity
 * component. It keeps one lazily created ActivityRetainedLifecycle for its whole life. It hands
 * itself, together with the application component, to every activity builder it creates, so all
 * activities built from it share the same retained parent.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl self = this;

    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(
            AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck memoizes the factory: the first get() creates the lifecycle, and every later
        // call returns that same object, even across threads.
        this.lifecycleProvider =
                DoubleCheck.provider(new LifecycleFactory<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(appComponent, self);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    public static final class LifecycleFactory<T>
            implements Provider<T> {

        @Override
        public final T get() {
            return (T)
                    ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
