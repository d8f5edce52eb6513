package app.di;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivitySubcomponent, so views without a fragment get activity-level children.
 */
@dagger.Module(subcomponents = ViewComponentImpl.class)
@DisableInstallInCheck // Disable hilt annotation processor check
public interface ViewSubcomponentModule {
}
