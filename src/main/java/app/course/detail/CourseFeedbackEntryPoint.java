/*
 * Empty entry point installed in Hilt's ActivityComponent for CourseFeedbackActivity, named via
 * OriginatingElement; with no methods it exposes nothing but its type.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.CourseFeedbackActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CourseFeedbackActivity.class)
@GeneratedEntryPoint
public interface CourseFeedbackEntryPoint {
}
