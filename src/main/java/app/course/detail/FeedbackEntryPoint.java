/*
 * Empty entry point installed in Hilt's ActivityComponent for FeedbackActivity via
 * OriginatingElement, with no accessor methods declared.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.FeedbackActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FeedbackActivity.class)
@GeneratedEntryPoint
public interface FeedbackEntryPoint {
}
