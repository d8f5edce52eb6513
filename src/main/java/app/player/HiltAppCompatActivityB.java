/*
 * Abstract AppCompatActivity base that supplies an activity's Hilt component and ViewModel
 * factory. A CourseInjectListener added in the constructor runs once a context is available, and
 * generatedComponent goes through a single, lazily built ActivityComponentManager.
 */
package app.player;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.course2.CourseInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltAppCompatActivityB extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so threads that read it outside the lock see a fully constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAppCompatActivityB() {
        addOnContextAvailableListener(new CourseInjectListener(this, 12));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // If two callers both passed the first null check, the one entering second sees
                // the manager already set and returns it, so only one is built.
                if (activityComponentManager == null) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
