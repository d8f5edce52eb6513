/*
 * Hilt module with no bindings, installed in the ViewModel component.
 */
package app.journal;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@Module
public abstract class FragmentViewModelModule {
}
