/*
 * Base application class that owns the root Dagger component and injects the application once in
 * onCreate, before the platform's own startup work runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

public abstract class ApplicationBase extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only when generatedComponent() is first called, and Hilt's manager caches
     * its result, so one component serves the whole process.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> {
        ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule(ApplicationBase.this));
        Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
        return new AppComponent(module);
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Guards against a second injection if onCreate runs again on the same object.
        if (!injected) {
            injected = true;
            ((UpSkillAppInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
        super.onCreate();
    }
}
