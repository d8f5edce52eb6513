/*
 * Hilt entry point without methods, installed in the activity component and tied to EditProfile.
 */
package app.hilt.entrypoints;

import com.syrenor.upskill.view.profile.EditProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditProfile.class
)
@GeneratedEntryPoint
public interface EditProfileEntryPoint {
}
