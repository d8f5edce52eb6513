package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityRetainedSubcomponent so it can build activity components.
 */
@dagger.Module(subcomponents = ActivitySubcomponent.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface ActivitySubcomponentModule {
}
