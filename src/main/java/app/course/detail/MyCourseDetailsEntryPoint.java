/*
 * Empty entry point installed in Hilt's ActivityComponent, linked to MyCourseDetailsActivity
 * through OriginatingElement; it declares no methods of its own.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.MyCourseDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyCourseDetailsActivity.class)
@GeneratedEntryPoint
public interface MyCourseDetailsEntryPoint {
}
