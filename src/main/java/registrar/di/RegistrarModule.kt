/*
 * Supplies RegistrarPreferences built from the Context; because of @Singleton it is created once
 * per component instance.
 */
package registrar.di

import android.content.Context

import core.local_storage.RegistrarPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class RegistrarModule {

    @Provides
    @Singleton
    @JvmName("provideAuthPreferences\$registrar_productRelease")
    internal fun provideAuthPreferences(context: Context): RegistrarPreferences = RegistrarPreferences(context)
}
