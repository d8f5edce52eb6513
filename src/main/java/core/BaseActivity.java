package core;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link com.syrenor.upskill.view.scorm.ViewScormActivity}: the shared screen base (network state, loading dialog) with
 * an activity component, created lazily on first use, whose factory builds the view models. The
 * screen injects no fields, so no entry point is cast on attach.
 */
public abstract class BaseActivity extends app.auth.BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Assigned only under componentManagerLock. volatile lets the unlocked check in
     * componentManager() see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public BaseActivity() {
        super("ViewScormActivity");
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
                // The second null test stops two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
