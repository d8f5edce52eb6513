/*
 * Gives ForgetPasswordActivity its Hilt wiring on top of the auth base activity. The constructor
 * passes the screen name up and registers a DeeplinkInjectListener with code 2. View models come
 * from Hilt's activity factory, and the component comes from a lazily built manager.
 */
package deeplink;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.deeplink.DeeplinkInjectListener;

import com.syrenor.upskill.view.login.ForgetPasswordActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link ForgetPasswordActivity}; the component manager is created lazily on first use.
 */
public abstract class DeepLinkActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager published under the lock is seen by threads that read the field
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public DeepLinkActivity() {
        super("ForgetPasswordActivity");
        // Registered in the constructor so injection happens as soon as a context is available.
        addOnContextAvailableListener(new DeeplinkInjectListener((ForgetPasswordActivity) this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt builds the view models it knows and leaves the
        // others to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two racing threads from each building one.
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
