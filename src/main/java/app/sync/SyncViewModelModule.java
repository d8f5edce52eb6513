/*
 * Empty Hilt module in the ViewModel component; it adds no bindings.
 */
package app.sync;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public final class SyncViewModelModule {}
