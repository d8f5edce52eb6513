/*
 * Empty Hilt entry point installed in the activity component on behalf of AnnouncementsActivity,
 * so the generated activity component implements it.
 */
package R;

import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AnnouncementsActivity.class)
@GeneratedEntryPoint
public interface AnnouncementsActivityInjector {
}
