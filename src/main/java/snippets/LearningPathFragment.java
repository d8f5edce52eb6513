/*
 * Base activity for SnippetDetailActivity that gives it a Hilt activity component and the Hilt
 * view-model factory. The constructor registers inject() to run once the activity's context is
 * available. inject() reaches the component through generatedComponent(), which asks
 * componentManager() to build the ActivityComponentManager on first use and then reuses it.
 */
package snippets;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.feed.snippets.SnippetEntryPoint;
import com.syrenor.upskill.view.feed.snippets.SnippetDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link SnippetDetailActivity}; the component manager is created lazily on first use.
 */
public abstract class LearningPathFragment extends BaseActivity
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public LearningPathFragment() {
        super("SnippetDetailActivity");
        // Injection waits for this callback, not the constructor, so it runs only once the
        // activity has its context.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Runs once per instance. The entry point declares no members, so only the type casts remain.
     */
    public final void inject() {
        // The flag is set before any other work, so a second call, from any path, does nothing.
        if (!injected) {
            injected = true;
            // A ClassCastException is thrown here if the component does not implement
            // SnippetEntryPoint.
            SnippetEntryPoint entryPoint = (SnippetEntryPoint) generatedComponent();
            SnippetDetailActivity activity = (SnippetDetailActivity) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, so view models that Hilt provides come from this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
