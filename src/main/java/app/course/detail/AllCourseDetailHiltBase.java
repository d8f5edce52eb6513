/*
 * Base activity for AllCourseDetailActivity that owns its Hilt ActivityComponentManager, created
 * lazily under a lock, and hands out that manager's component. The constructor registers an
 * ActivityInjectListener with code 0, which uses the component and the injected flag once the
 * context is available.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.course.AllCourseDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AllCourseDetailHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public AllCourseDetailHiltBase() {
        super("AllCourseDetailActivity");
        addOnContextAvailableListener(new ActivityInjectListener((AllCourseDetailActivity) this, 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
