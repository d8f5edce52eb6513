/*
 * Gives LearnActivity its Hilt wiring. The constructor passes the screen name to BaseActivity and
 * registers a HiltActivityInjector that runs once a context becomes available. ViewModels come
 * from Hilt's activity factory wrapped around the inherited default factory. generatedComponent
 * reaches the activity component through componentManager.
 */
package app.learn;

import androidx.lifecycle.ViewModelProvider;

import app.observers.HiltActivityInjector;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.learn.LearnActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link LearnActivity}; the component manager is
 * created lazily on first use.
 */
public abstract class HiltLearnActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltLearnActivity() {
        super("LearnActivity");
        addOnContextAvailableListener(new HiltActivityInjector((LearnActivity) this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that threads which both passed the first check build
                // only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
