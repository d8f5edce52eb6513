/*
 * Links ViewImageActivity to Hilt's activity component. The constructor registers an injector that
 * runs once a context is available. A component manager, built lazily, supplies generatedComponent
 * and the default ViewModel factory.
 */
package imageactivity;

import app.auth.BaseActivity;
import app.observers.HiltActivityInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.image.ViewImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltViewImageActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltViewImageActivity() {
        super("ViewImageActivity");
        // Casting this means only ViewImageActivity instances can be constructed; any other
        // subclass throws ClassCastException here.
        addOnContextAvailableListener(new HiltActivityInjector((ViewImageActivity) this, 1));
    }

    /**
     * Double-checked creation under componentManagerLock; the volatile field makes the finished
     * manager visible to other threads.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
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
        // Wraps the superclass factory in Hilt's activity factory for ViewModels requested by this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
