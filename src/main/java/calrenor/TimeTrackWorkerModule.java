/*
 * Hilt module with no bindings, installed in the singleton component and linked to TimeTrackWorker
 * through its originating-element annotation.
 */
package calrenor;

import com.syrenor.upskill.remote.work.TimeTrackWorker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TimeTrackWorker.class
)
@Module
@InstallIn({SingletonComponent.class})
public interface TimeTrackWorkerModule {
}
