/*
 * Base activity for FeedbackActivity that keeps one ActivityComponentManager, made on first use
 * inside a lock, and returns its component. Its constructor passes the name "FeedBackActivity" to
 * BaseActivity and registers a CourseInjectListener with code 9 for when the context becomes
 * available.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.course2.CourseInjectListener;

import com.syrenor.upskill.view.course.FeedbackActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FeedbackHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public FeedbackHiltBase() {
        super("FeedBackActivity");
        addOnContextAvailableListener(new CourseInjectListener((FeedbackActivity) this, 9));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                // Creating the manager only inside the lock, after a second null check, keeps it
                // to one instance even if threads race.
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
        // Hilt's activity factory wraps the superclass one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
