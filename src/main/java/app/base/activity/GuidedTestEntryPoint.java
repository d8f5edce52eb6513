package app.base.activity;

import com.syrenor.upskill.view.test.GuidedTestActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link GuidedTestActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GuidedTestActivity.class)
public interface GuidedTestEntryPoint {
}
