package app.observers;

import com.syrenor.upskill.view.mivalio.EnrolledMivaLioDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point for EnrolledMivaLioDetailActivity. It declares no methods, so
 * HiltActivityInjector only casts the component to it.
 */
@OriginatingElement(
    topLevelClass = EnrolledMivaLioDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)

public interface EnrolledCourseDetailEntryPoint {
}
