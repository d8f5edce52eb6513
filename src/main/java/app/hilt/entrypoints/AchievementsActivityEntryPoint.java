/*
 * Hilt entry point with no methods, installed in the activity component and tied to
 * AchievementsActivity.
 */
package app.hilt.entrypoints;

import com.syrenor.upskill.view.profile.AchievementsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AchievementsActivity.class
)
@GeneratedEntryPoint
public interface AchievementsActivityEntryPoint {
}
