/*
 * BaseActivity subclass, named "PlayPublicVideoActivity" to its parent, that supplies the
 * activity's Hilt component and ViewModel factory. Construction registers an
 * ActivityContextInjector for this instance as a PlayPublicVideoActivity, and generatedComponent
 * reads through one lazily created ActivityComponentManager.
 */
package app.player;

import app.auth.BaseActivity;
import app.observers.ActivityContextInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.video.PlayPublicVideoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltPlayPublicVideoActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager stored under the lock is seen fully built by readers outside it.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltPlayPublicVideoActivity() {
        super("PlayPublicVideoActivity");
        // The cast only succeeds when the instance is a PlayPublicVideoActivity; any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextInjector((PlayPublicVideoActivity)this, 8));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Rechecked under the lock so that racing first callers share a single manager
                    // instead of creating two.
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
        // Hilt's activity factory is returned, with the superclass default passed in as its
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
