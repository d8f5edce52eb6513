package app.learningpath;

import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link LearningPathActivity}. It declares no
 * methods: the injector only casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LearningPathActivity.class)
public interface LearningPathActivityEntryPoint {
}
