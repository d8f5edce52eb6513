/*
 * Entry-point interface with no methods, installed in ActivityComponent and tied by
 * @OriginatingElement to PlayVideoSnippet.
 */
package app.player;

import com.syrenor.upskill.view.video.PlayVideoSnippet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayVideoSnippet.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayVideoSnippetEntryPoint {}
