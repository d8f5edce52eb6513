/*
 * Base activity that gives EditProfile a Hilt activity component created on first use. Its
 * constructor registers an EditProfileContextListener, which casts this activity's generated
 * component to EditProfileEntryPoint once the context is available. componentManager creates the
 * ActivityComponentManager once under a lock, and the default ViewModel factory is wrapped by
 * Hilt's.
 */
package app.hilt.entrypoints;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.profile.EditProfile;

import app.auth.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class EditProfileComponentBase extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager manager;

  public final Object lock = new Object();

  /**
   * Starts false; EditProfileContextListener sets it on its first callback so its body runs once.
   */
  public boolean injected = false;

  public EditProfileComponentBase() {
    super("EditProfile");
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any lifecycle callback can fire.
    addOnContextAvailableListener(new EditProfileContextListener((EditProfile) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (manager == null) {
      // Double-checked: the inner null test keeps two threads that both saw null from creating two
      // managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
