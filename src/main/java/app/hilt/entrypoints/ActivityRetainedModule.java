/*
 * Dagger module installed in Hilt's activity-retained component; it declares no bindings.
 */
package app.hilt.entrypoints;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ActivityRetainedModule {
}
