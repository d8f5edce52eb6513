/*
 * Hilt module with no bindings, installed in the activity-retained component.
 */
package app.journal;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@InstallIn(ActivityRetainedComponent.class)
@Module
public final class FragmentActivityRetainedModule {
}
