package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityRetainedSubcomponent; view-model components see retained and singleton
 * bindings.
 */
@dagger.Module(subcomponents = ViewModelSubcomponent.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface ViewModelSubcomponentModule {
}
