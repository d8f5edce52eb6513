/*
 * Empty body: it is included in the activity-retained component but binds nothing.
 */
package app.profile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProfileActivityRetainedUiModule {}
