/*
 * Base activity that gives BookActivity a Hilt activity component created on first use. The
 * constructor registers a CourseInjectListener that runs once the activity's context becomes
 * available. componentManager builds the ActivityComponentManager, and generatedComponent and the
 * ViewModel factory both go through it.
 */
package app.book;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.book.activity.BookActivity;

import app.auth.BaseActivity;
import app.course2.CourseInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BookActivityComponentBase extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a manager published by another
   * thread.
   */
  public volatile ActivityComponentManager manager;

  public final Object lock = new Object();

  /**
   * Starts false; it is public so a context listener in another class can read and set it.
   */
  public boolean injected = false;

  public BookActivityComponentBase() {
    super("bookActivity");
    // Registering in the constructor puts the listener in place before any lifecycle callback
    // runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new CourseInjectListener((BookActivity) this, 4));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (manager == null) {
      // Double-checked: the lock is taken only while manager is null, and the inner check keeps
      // two racing threads from each creating a manager.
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
    // The superclass factory is passed to DefaultViewModelFactories, and the factory it returns
    // replaces it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
