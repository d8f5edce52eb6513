/*
 * Defines the root Dagger component of the manual Hilt setup. It implements SingletonComponent,
 * holds the application-wide modules and registers the activity-retained and service subcomponents
 * as its children. Its entry-point interfaces let Hilt's managers inject the application class and
 * build those child components from it.
 */
package app.di;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.syrenor.upskill.injection.WorkManagerInitializer;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.hilt.modules.SingletonModuleA;
import di.hilt.modules.SingletonModuleB;
import di.hilt.modules.SingletonModuleC;
import di.hilt.modules.SingletonModuleD;
import calrenor.TimeTrackWorkerModule;
import calrenor.VideoTimeWorkerModule;

/**
 * ApplicationContextModule takes a context in its constructor, so an instance must be supplied
 * whenever this component is created. HiltWrapper_WorkerFactoryModule supplies the
 * HiltWorkerFactory binding used to create injected WorkManager workers.
 */
@Component (
        modules = {
                SingletonModuleA.class ,
                ApplicationContextModule.class,
                SingletonModuleB.class ,
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, // To bind with FragmentGetContextFix.FragmentGetContextFixEntryPoint
                HiltWrapper_WorkerFactoryModule.class,
                SingletonModuleC.class,
                SingletonModuleD.class,
                TimeTrackWorkerModule.class,
                ActivityRetainedSubcomponentModule.class,
                ServiceSubcomponentModule.class,
                VideoTimeWorkerModule.class,
                WorkManagerInitializer.class ,
        }
)
public abstract class AppComponent2 implements UpSkillAppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
