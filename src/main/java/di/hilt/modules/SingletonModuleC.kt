/*
 * Declares an empty Hilt module installed in the singleton component, with no bindings.
 */
package di.hilt.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SingletonModuleC
