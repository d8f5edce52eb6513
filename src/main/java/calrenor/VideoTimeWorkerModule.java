/*
 * Hilt module with no bindings, installed in the singleton component and linked to VideoTimeWorker
 * through its originating-element annotation.
 */
package calrenor;

import com.syrenor.upskill.remote.work.VideoTimeWorker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VideoTimeWorker.class
)
@Module
@InstallIn({SingletonComponent.class})
public interface VideoTimeWorkerModule {
}
