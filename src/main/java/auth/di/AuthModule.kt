/*
 * Dagger module that gives the component one AuthPreferences, built from the Context the graph
 * supplies, under a fixed JVM name.
 */
package auth.di

import android.content.Context

import auth.storage.AuthPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AuthModule {
    @Singleton
    @Provides
    @JvmName("provideAuthPreferences\$auth_productRelease")
    internal fun provideAuthPreferences(context: Context) = AuthPreferences(context)
}
