package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in AppComponent2, making retained components children of the singleton.
 */
@dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface ActivityRetainedSubcomponentModule {
}
