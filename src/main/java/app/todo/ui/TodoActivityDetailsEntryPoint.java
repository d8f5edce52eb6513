package app.todo.ui;

import com.syrenor.upskill.view.todo.TodoActivityDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link TodoActivityDetails}. It declares no
 * methods: the injector only casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TodoActivityDetails.class)
public interface TodoActivityDetailsEntryPoint {
}
