/*
 * Entry-point interface with no methods, installed in ActivityComponent and tied by
 * @OriginatingElement to PlayVimeoVideo.
 */
package app.player;

import com.syrenor.upskill.view.video.PlayVimeoVideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayVimeoVideo.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayVimeoVideoEntryPoint {}
