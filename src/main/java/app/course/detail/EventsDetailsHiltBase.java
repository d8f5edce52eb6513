/*
 * Base activity for EventsDetailsActivity that lazily creates its ActivityComponentManager under a
 * lock and exposes that manager's component. It registers an ActivityInjectListener with code 1,
 * sending it to the events branch, which sets the injected flag here and casts the component to
 * EventsDetailsEntryPoint.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.course.EventsDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class EventsDetailsHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    /**
     * Set to true by ActivityInjectListener on its first callback; later callbacks see true and
     * skip.
     */
    public boolean injected = false;

    public EventsDetailsHiltBase() {
        super("EventsDetailsActivity");
        addOnContextAvailableListener(new ActivityInjectListener((EventsDetailsActivity) this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Unlocked fast path once the manager exists.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
