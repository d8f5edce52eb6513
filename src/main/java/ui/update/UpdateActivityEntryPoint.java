package ui.update;

import com.syrenor.upskill.view.update.UpdateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent and tied to UpdateActivity; declares no accessor methods.
 */
@OriginatingElement(topLevelClass = UpdateActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateActivityEntryPoint {}
