/*
 * Base activity that attaches a lazily built Hilt activity component to AchievementsActivity. Its
 * constructor registers a CourseInjectListener for the moment the context becomes available.
 * componentManager creates the ActivityComponentManager once, and generatedComponent and the
 * default ViewModel factory both reach the component through it.
 */
package app.hilt.entrypoints;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.profile.AchievementsActivity;

import app.auth.BaseActivity;
import app.course2.CourseInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AchievementsActivityComponentBase extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock still see a fully published manager.
   */
  public volatile ActivityComponentManager manager;

  public final Object lock = new Object();

  public boolean injected = false;

  public AchievementsActivityComponentBase() {
    super("AchievementsActivity");
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added from the constructor, so the listener exists before the activity's creation callbacks
    // run.
    addOnContextAvailableListener(new CourseInjectListener((AchievementsActivity) this, 3));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (manager == null) {
      // The lock is only taken while no manager exists; the second null check inside it keeps
      // racing threads from building two managers.
      synchronized (lock) {
        if (manager == null) {
          manager = new ActivityComponentManager(this);
        }
      }
    }
    return manager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Replaces the superclass factory with the one DefaultViewModelFactories builds around it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
