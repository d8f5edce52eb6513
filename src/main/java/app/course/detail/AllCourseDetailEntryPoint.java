/*
 * Empty entry point installed in Hilt's ActivityComponent for AllCourseDetailActivity;
 * ActivityInjectListener casts that activity's component to it, so the component must implement
 * it.
 */
package app.course.detail;

import com.syrenor.upskill.view.course.AllCourseDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AllCourseDetailActivity.class)
@GeneratedEntryPoint
public interface AllCourseDetailEntryPoint {
}
