/*
 * Abstract Dagger module for Hilt's ViewModel component that declares no bindings.
 */
package app.hilt.entrypoints;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelModule {
}
