/*
 * Collects the Activity for a new activity-scoped component and builds an ActivityComponentImpl
 * from it. The application component is held in subscriber and the retained component in busyFlag,
 * both as Object and cast back in build(), so activity() must be called before build().
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Serves as the activity component builder.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final Object busyFlag;
    public Object activityHolder;
    public final Object subscriber;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.subscriber = appComponent;
        this.busyFlag = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activityHolder = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called; the activity itself is not
        // handed on to the new component.
        Preconditions.checkBuilderRequirement((Activity) this.activityHolder, Activity.class);
        return new ActivityComponentImpl((AppComponent) subscriber,
                (ActivityRetainedComponentImpl) busyFlag);
    }
}
