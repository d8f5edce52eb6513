package app.di;

import app.observable.DisposeTask;
import app.observable.SharedObservable;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves both as the activity component builder and as the consumer that
 * connects a subscriber to a shared source; each constructor sets up one role.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder, app.function.Consumer {
    public final Object busyFlag;
    public Object activityHolder;
    public final Object subscriber;

    /**
     * Consumer role: activityHolder is the shared source, subscriber is the downstream, and
     * busyFlag is an AtomicBoolean.
     */
    public ActivityComponentBuilderImpl(SharedObservable activityHolder, app.rx.Subscriber subscriber, AtomicBoolean
            busyFlag
    ) {
        this.busyFlag = busyFlag;
        this.activityHolder = activityHolder;
        this.subscriber = subscriber;
    }

    /**
     * Builder role: subscriber holds the app component and busyFlag the retained component.
     * activityHolder stays null until activity() is called.
     */
    public ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.subscriber = appComponent;
        this.busyFlag = retainedComponent;
    }

    /**
     * The caller must hold the source's lock, because the finally block unlocks it and clears the
     * busy flag even when subscribing throws.
     */
    @Override
    public void accept(Object t) {
        app.disposable.Disposable event = (app.disposable.Disposable) t;
        // The incoming disposable joins the shared set first, so disposing that set also cancels
        // it.
        try {
            ((SharedObservable) activityHolder).disposables.add(event);

            SharedObservable source = ((SharedObservable) activityHolder);
            app.rx.Subscriber observer = (app.rx.Subscriber) subscriber;
            app.disposable.CompositeDisposable oriOutChannel = source.disposables;

            DisposeTask scheduler = new DisposeTask(source, oriOutChannel);
            app.disposable.TaskDisposable inChannel = new app.disposable.TaskDisposable(scheduler);
            SharedObservable.ConnectionObserver sub = source.new ConnectionObserver(observer, oriOutChannel, inChannel);
            // onSubscribe runs before the upstream subscription, so the downstream has its handle
            // before any event can arrive.
            observer.onSubscribe(sub);
            source.upstream.subscribe(sub);
        } finally {
            ((SharedObservable) activityHolder).lock.unlock();
            ((AtomicBoolean) (busyFlag)).set(false);
        }
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activityHolder = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Fails unless activity() was called first with a non-null Activity.
        Preconditions.checkBuilderRequirement((Activity) this.activityHolder, Activity.class);
        return new ActivityComponentImpl((AppComponent) subscriber,
                (ActivityRetainedComponentImpl) busyFlag);
    }
}
