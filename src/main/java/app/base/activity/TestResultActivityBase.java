/*
 * Gives the test result screen its Hilt activity plumbing: a component manager created on first
 * demand, access to the generated component, and a Hilt-wrapped default view-model factory. The
 * listener added in the constructor runs once a context is available, which is after construction.
 */
package app.base.activity;

import app.auth.BaseActivity;
import app.course2.CourseInjectListener;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.test.TestResultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link TestResultActivity}: holds its activity component manager.
 */
public abstract class TestResultActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    // Created lazily in componentManager().
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Monitor for the double-checked creation below; final so all threads lock the same object.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public TestResultActivityBase() {
        super("TestResultActivity");
        // Valid only when the runtime class is TestResultActivity; any other subclass fails this
        // cast with ClassCastException.
        addOnContextAvailableListener(new CourseInjectListener((TestResultActivity) this, 10));
    }

    /**
     * Returns the component manager, creating it once under {@link #componentLock}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Unsynchronized check avoids locking on every call; volatile makes the assigned reference
        // visible across threads.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock keeps a racing thread from replacing a manager just
                // created.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the component is available even before any other
        // call has created the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
