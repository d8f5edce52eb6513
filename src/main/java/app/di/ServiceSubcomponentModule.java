package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in AppComponent2, so service components sit directly beneath the singleton.
 */
@dagger.Module(subcomponents = ServiceComponentImpl.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface ServiceSubcomponentModule {
}
