/*
 * Gives LearningPathDetailActivity its Hilt setup: the constructor registers a context-available
 * listener that calls inject(), and inject() reaches the component through generatedComponent()
 * and componentManager(). componentManager() builds one ActivityComponentManager per activity
 * under a lock. getDefaultViewModelProviderFactory() wraps the superclass factory with Hilt's, so
 * view models the subclass requests come through it.
 */
package app.learningpath;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link LearningPathDetailActivity}: injects once when a context is available
 * (the component is cast to {@link LearningPathEntryPoint}) and hands out Hilt's view-model factory.
 */
public abstract class HiltLearningPathDetailActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Stays null until componentManager() first runs; volatile so the unlocked read there sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltLearningPathDetailActivity() {
        super("LearningPathDetailActivity");
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            // Set before the component is fetched, so a repeated context-available callback
            // returns at once.
            injected = true;
            LearningPathEntryPoint entryPoint = (LearningPathEntryPoint) generatedComponent();
            LearningPathDetailActivity activity =
                    UnsafeCasts.<LearningPathDetailActivity>unsafeCast(this);
            entryPoint.getClass();
        }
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
                // Rechecked under the lock so two threads that both saw null do not each build a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
