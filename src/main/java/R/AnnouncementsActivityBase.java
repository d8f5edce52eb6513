/*
 * Activity base for AnnouncementsActivity that keeps one lazily created ActivityComponentManager
 * and answers component and default view-model factory requests through it. The constructor passes
 * "announcementsActivity" to BaseActivity and registers an ActivityContextInjector, built from
 * this activity and the value 1, to run once a context is available; the cast means only an
 * AnnouncementsActivity can be built from this base.
 */
package R;

import app.auth.BaseActivity;
import app.observers.ActivityContextInjector;

import androidx.lifecycle.ViewModelProvider;

import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AnnouncementsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public AnnouncementsActivityBase() {
      super("announcementsActivity");
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityContextInjector((AnnouncementsActivity)this, 1));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check under the lock stops two threads from each creating one.
      if (this.activityComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
