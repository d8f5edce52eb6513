package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivitySubcomponent, making fragment components children of each activity.
 */
@dagger.Module(subcomponents = FragmentSubcomponent.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface FragmentSubcomponentModule {
}
