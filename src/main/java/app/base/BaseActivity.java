package app.base;

import androidx.lifecycle.ViewModelProvider;

import app.common.hilt.CommonActivityEntryPoint;

import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link ProfileAchievementActivity}; the component manager is created lazily
 * on first use, and the activity is injected once, when its context first becomes available.
 */
public abstract class BaseActivity extends app.auth.BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Assigned only under componentManagerLock. volatile lets the unlocked check in
     * componentManager() see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        super("ProfileAchievementActivity");
        // Registered in the constructor so injection happens as soon as a context is available,
        // before subclass code uses injected members.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                // The entry point declares no members, so only the type casts remain.
                CommonActivityEntryPoint entryPoint = (CommonActivityEntryPoint) generatedComponent();
                ProfileAchievementActivity activity = UnsafeCasts.unsafeCast(this);
            }
        });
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
