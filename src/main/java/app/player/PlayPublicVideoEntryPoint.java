/*
 * Entry-point interface with no methods, installed in ActivityComponent and tied by
 * @OriginatingElement to PlayPublicVideoActivity.
 */
package app.player;

import com.syrenor.upskill.view.video.PlayPublicVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayPublicVideoActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayPublicVideoEntryPoint {}
