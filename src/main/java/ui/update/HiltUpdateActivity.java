/*
 * BaseActivity subclass, named "UpdateActivity" to its parent, that supplies the activity's Hilt
 * component and ViewModel factory. Construction registers a HiltActivityInjector for this instance
 * as an UpdateActivity, and generatedComponent goes through one ActivityComponentManager created
 * lazily on first use.
 */
package ui.update;

import app.auth.BaseActivity;
import app.observers.HiltActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.update.UpdateActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltUpdateActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager assigned under the lock is visible, fully built, to readers that skip
     * the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltUpdateActivity() {
        super("UpdateActivity");
        // The cast only succeeds when the instance is an UpdateActivity; any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new HiltActivityInjector((UpdateActivity)this, 11));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Rechecked under the lock, so a thread that lost the race reuses the existing
                    // manager and only one is built.
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
