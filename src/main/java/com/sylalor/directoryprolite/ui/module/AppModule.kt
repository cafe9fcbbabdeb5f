/*
 * Hilt module that gives the singleton component an AppRepo.
 */
package com.sylalor.directoryprolite.ui.module

import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Unscoped, so each injection point receives its own new AppRepo.
     */
    @Provides
    fun provideRep(): AppRepo {
        return AppRepo()
    }
}
