/*
 * Base activity for CourseCompletionActivity holding a lazily created, lock-guarded
 * ActivityComponentManager whose component it returns on request. Its constructor registers a
 * CourseInjectListener with code 8 to run once the context is available, and default ViewModel
 * creation is routed through Hilt's activity factory.
 */
package app.course.detail;

import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;
import app.course2.CourseInjectListener;

import com.syrenor.upskill.view.course.CourseCompletionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CourseCompletionHiltBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking in componentManager.
     */
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public CourseCompletionHiltBase() {
        super("CourseCompletionActivity");
        // The cast requires the runtime instance to be a CourseCompletionActivity; any other
        // subclass throws ClassCastException while being constructed.
        addOnContextAvailableListener(new CourseInjectListener((CourseCompletionActivity) this, 8));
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
