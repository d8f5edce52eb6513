/*
 * Supplies dependency-injection support for the guided test screen: a lazily built activity
 * component manager, the component it exposes, and a view-model factory wrapped by Hilt. The
 * constructor registers a context-available listener, so injection work runs once a context exists
 * rather than during construction.
 */
package app.base.activity;

import app.auth.BaseActivity;
import app.observers.ActivityContextInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.test.GuidedTestActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link GuidedTestActivity}: holds its activity component manager.
 */

@SuppressWarnings("ALL")
public abstract class GuidedTestActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

    // Created lazily in componentManager().
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Final, so every thread synchronizes on the same monitor during the double-checked creation
     * in componentManager().
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public GuidedTestActivityBase() {
        super("GuidedTestActivity");
        // The cast holds only because GuidedTestActivity is the concrete subclass; constructing
        // any other subclass would throw ClassCastException here.
        addOnContextAvailableListener(new ActivityContextInjector((GuidedTestActivity) this, 6));
    }

    /**
     * Returns the component manager, creating it once under {@link #componentLock}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Lock-free fast path once the manager exists; volatile on the field makes a manager
        // published by another thread visible here.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null create only one
                // manager.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Routed through componentManager(), so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
