/*
 * Supplies LastCourseActivity's Hilt wiring: a lazily built ActivityComponentManager, the
 * component it generates, and a view-model factory built by Hilt. The constructor registers a
 * listener that calls inject once the context arrives. componentManager builds the manager on
 * whichever call reaches it first, and both inject and generatedComponent go through it.
 */
package app.course2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth.BaseActivity;

import com.syrenor.upskill.view.lastcourse.LastCourseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LastCourseActivity. The component manager is created lazily, on first use, and
 * the activity is injected once its context becomes available.
 */
public abstract class CourseBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public CourseBaseActivity() {
      super("LastCourseActivity");
      this.componentManagerLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            inject();
         }
      });
   }

   /** Injects once, guarded by the injected flag; the entry point declares no members. */
   public final void inject() {
      if (!this.injected) {
         // Set before the component is read, so any later context-available callback returns at
         // once.
         this.injected = true;
         CourseActivityInjector injector = (CourseActivityInjector) this.generatedComponent();
         // Throws ClassCastException unless this is a LastCourseActivity.
         LastCourseActivity activity = (LastCourseActivity) UnsafeCasts.unsafeCast(this);
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.activityComponentManager == null) {
         // Double-checked locking: the unlocked read skips the lock once the manager exists, the
         // locked re-check keeps two threads from each creating one, and the volatile field makes
         // the new manager visible.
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
      // Hilt wraps the superclass's default factory and is handed it as an argument.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
