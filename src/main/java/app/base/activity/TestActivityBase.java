package app.base.activity;

import app.auth.BaseActivity;
import app.observers.HiltActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.test.TestActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link TestActivity}; implements
 * {@link GeneratedComponentManagerHolder} to hand out its activity component.
 */
@SuppressWarnings("ALL")
public abstract class TestActivityBase extends BaseActivity implements
        GeneratedComponentManagerHolder {

    /**
     * Created lazily in {@link #componentManager()}.
     */
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Lock guarding creation of the component manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Registers the listener that runs once the context is available.
     */
    public TestActivityBase() {
        // Passes this screen's name up to BaseActivity.
        super("TestActivity");
        // Registered before the context exists, so the listener is in place when the context
        // arrives. The cast throws ClassCastException for any subclass other than TestActivity.
        addOnContextAvailableListener(new HiltActivityInjector((TestActivity) this, 9));
    }

    /**
     * Returns the component manager, creating it once under {@link #componentLock}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. Checking again inside the lock
        // prevents two managers under a race.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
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
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
