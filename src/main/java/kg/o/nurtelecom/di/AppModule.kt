/*
 * Provides app-wide storage objects, each created from the application Context and scoped
 * @Singleton, so every injection point shares one instance for each component.
 */
package kg.o.nurtelecom.di

import android.content.Context

import auth.storage.AuthPreferences

import core.local_storage.ForeignSubsPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import storage.database.lk.DbController
import storage.prefs.AppPreferences

@Module
class AppModule {
    @Singleton
    @Provides
    @JvmName("provideAuthPreferences\$app_productRelease")
    internal fun provideAuthPreferences(context: Context): AuthPreferences {
        return AuthPreferences(context)
    }

    @Singleton
    @Provides
    @JvmName("provideForeignSubsPreferences\$app_productRelease")
    internal fun provideForeignSubsPreferences(context: Context): ForeignSubsPreferences {
        return ForeignSubsPreferences(context)
    }

    /**
     * The return type is inferred as DbController. AppPreferences is not provided in this module
     * and must already be bound elsewhere in the graph.
     */
    @Singleton
    @Provides
    @JvmName("provideDbWrapper\$app_productRelease")
    internal fun provideDbWrapper(context: Context, pref: AppPreferences) = DbController(context, pref)
}
