/*
 * Provides the credits database and preferences to a Dagger graph, building each from the injected
 * Context and scoping each as Singleton.
 */
package o.credits.di.provider

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import o.credits.local_storage.CreditPreferences
import o.credits.local_storage.CreditsDatabase

@Module
class CreditsModule
{
    // JvmName fixes the JVM name that Kotlin would otherwise mangle for this internal function.
    @Provides
    @Singleton
    @JvmName("provideCreditsDatabase\$credits_productRelease")
    internal fun provideCreditsDatabase(context: Context): CreditsDatabase {
        return CreditsDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    @JvmName("providesCreditPreferences\$credits_productRelease")
    internal fun providesCreditPreferences(context: Context): CreditPreferences {
        return CreditPreferences(context)
    }
}
