/*
 * Empty entry point in Hilt's ActivityComponent for EventsDetailsActivity; ActivityInjectListener
 * casts that activity's component to this type, which declares no methods.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.EventsDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EventsDetailsActivity.class)
@GeneratedEntryPoint
public interface EventsDetailsEntryPoint {
}
