package app.observers;

import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point in the activity component, tied to BrowseMivaLioDetailActivity.
 */
@OriginatingElement(
    topLevelClass = BrowseMivaLioDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowseCourseActivityEntryPoint {
}
