package app.di;

import com.syrenor.upskill.utils.app.UpSkillApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the application component injects {@link UpSkillApp}.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = UpSkillApp.class)
@GeneratedEntryPoint
public interface UpSkillAppInjector {
    /**
     * Called from ApplicationBase.onCreate with the application itself; fills its injected
     * members.
     */
    void inject(UpSkillApp upSkillApp);
}
