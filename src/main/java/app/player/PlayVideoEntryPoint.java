/*
 * Entry-point interface with no methods, installed in ActivityComponent and tied by
 * @OriginatingElement to PlayVideoActivity.
 */
package app.player;

import com.syrenor.upskill.view.video.PlayVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayVideoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayVideoEntryPoint {}
