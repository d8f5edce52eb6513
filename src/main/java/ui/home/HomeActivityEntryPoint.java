/*
 * Entry-point interface with no methods, installed in ActivityComponent and tied by
 * @OriginatingElement to HomeActivity.
 */
package ui.home;

import com.syrenor.upskill.view.home.HomeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivityEntryPoint {}
