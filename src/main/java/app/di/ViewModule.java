/*
 * Dagger module that declares ViewComponentImpl as a subcomponent and is exempt from Hilt's
 * install-in check.
 */
package app.di;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = ViewComponentImpl.class)
@DisableInstallInCheck
public interface ViewModule {}
