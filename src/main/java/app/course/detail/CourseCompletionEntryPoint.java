/*
 * Empty entry point installed in Hilt's ActivityComponent and tied to CourseCompletionActivity
 * through OriginatingElement; it declares no methods, so it adds only its type.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.CourseCompletionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CourseCompletionActivity.class)
@GeneratedEntryPoint
public interface CourseCompletionEntryPoint {
}
