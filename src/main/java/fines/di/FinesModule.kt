/*
 * Provides one AppSchedulerProvider per FinesComponent, shared by everything that component
 * injects.
 */
package fines.di

import core.utils.AppSchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FinesModule {

    @Singleton
    @Provides
    @JvmName("provideAppSchedulerProvider\$fines_productRelease")
    internal fun provideAppSchedulerProvider(): AppSchedulerProvider = AppSchedulerProvider()

}
