package com.syrenor.upskill.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs in SingletonComponent; contributes no bindings while it stays empty.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class WorkManagerInitializer {}
