package app.callbacks;

import com.syrenor.upskill.view.audio.PlayAudioActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component for {@link PlayAudioActivity}. It declares no
 * methods: the injector only casts the component to it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PlayAudioActivity.class)
public interface PlayAudioActivityEntryPoint {
}
