/*
 * Hilt wiring for LearningPathActivity. Construction hands the screen name to BaseActivity and
 * registers a HiltActivityInjector for when a context is available. The default ViewModel factory
 * is Hilt's activity factory layered over the inherited one. generatedComponent goes through the
 * single ActivityComponentManager that componentManager builds.
 */
package app.learningpath;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.observers.HiltActivityInjector;

import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link LearningPathActivity}; the component manager is
 * created lazily on first use.
 */
public abstract class HiltLearningPathActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltLearningPathActivity() {
        super("LearningPathActivity");
        // The cast requires the concrete subclass to be LearningPathActivity; any other subclass
        // fails here with ClassCastException.
        addOnContextAvailableListener(new HiltActivityInjector((LearningPathActivity) this, 3));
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
                // A second null check inside the lock keeps racing threads from creating two
                // managers, and the volatile field makes the result visible to them.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
