/*
 * Binds ViewModelFactory to ViewModelProvider.Factory, so code asking for the framework interface
 * gets the map-backed factory.
 */
package core.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ViewModelModule {

    @Singleton
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
