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
    internal fun provideAuthPreferences(context: Context): AuthPreferences {
        return AuthPreferences(context)
    }

    @Singleton
    @Provides
    internal fun provideForeignSubsPreferences(context: Context): ForeignSubsPreferences {
        return ForeignSubsPreferences(context)
    }

    @Singleton
    @Provides
    internal fun provideDbWrapper(context: Context, pref: AppPreferences) = DbController(context, pref)
}
