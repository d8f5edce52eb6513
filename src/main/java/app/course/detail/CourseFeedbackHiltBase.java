/*
 * Base activity for CourseFeedbackActivity that builds one ActivityComponentManager on first
 * request, using a null check, a lock and a second check, and returns its component from
 * generatedComponent. The constructor adds an ActivityContextInjector with code 3 as a context
 * listener.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.observers.ActivityContextInjector;

import com.syrenor.upskill.view.course.CourseFeedbackActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CourseFeedbackHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public CourseFeedbackHiltBase() {
        super("CourseFeedbackActivity");
        addOnContextAvailableListener(new ActivityContextInjector((CourseFeedbackActivity) this, 3));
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
        // Passes the superclass factory to DefaultViewModelFactories, which returns a factory that
        // serves Hilt view models and defers to that one for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
