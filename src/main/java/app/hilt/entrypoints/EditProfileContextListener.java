/*
 * Context-available listener for EditProfile. The first time it fires, it marks the activity
 * injected, casts the activity's generated component to EditProfileEntryPoint and casts the
 * activity to EditProfile.
 */
package app.hilt.entrypoints;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.syrenor.upskill.view.profile.EditProfile;

import dagger.hilt.internal.UnsafeCasts;

public final class EditProfileContextListener implements OnContextAvailableListener {
  /**
   * Typed as the base class so the listener can reach injected and generatedComponent.
   */
  public final EditProfileComponentBase activity;

  public EditProfileContextListener(EditProfile activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Any later callback skips the block, because the flag stays true.
    if(activity.injected == false) {
      activity.injected = true;
      // The entry point declares no injection methods; only the component and activity types are checked.
      EditProfileEntryPoint entrypoint = (EditProfileEntryPoint)activity.generatedComponent();
      EditProfile profile = UnsafeCasts.unsafeCast(activity);
    };
  }
}
