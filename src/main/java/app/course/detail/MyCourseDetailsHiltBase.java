/*
 * Base activity for MyCourseDetailsActivity that supplies its Hilt component through a single
 * ActivityComponentManager created lazily with double-checked locking. The constructor registers
 * an ActivityContextInjector with code 4 as a context listener, and the default ViewModel factory
 * comes from Hilt's activity factory wrapping the superclass one.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.observers.ActivityContextInjector;

import com.syrenor.upskill.view.course.MyCourseDetailsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MyCourseDetailsHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MyCourseDetailsHiltBase() {
        super("MyCourseDetailsActivity");
        // The listener is added in the constructor so it is in place before the framework reports
        // the context; the cast needs a MyCourseDetailsActivity instance.
        addOnContextAvailableListener(new ActivityContextInjector((MyCourseDetailsActivity) this, 4));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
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
