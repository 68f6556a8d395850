/*
 * Supplies this module's local storage to the component: the Room database and the
 * shared-preferences wrapper, both scoped @Singleton per component instance.
 */
package kg.o.gov_service.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.gov_service.local_storage.GovServicePreference
import kg.o.gov_service.local_storage.db.GovServiceDatabase

@Module
class GovServiceModule {
    @Provides
    @Singleton
    @JvmName("provideGovServiceDatabase\$gov_service_productRelease")
    internal fun provideGovServiceDatabase(context: Context): GovServiceDatabase {
        // The database also keeps its own process-wide singleton, so every component shares one
        // instance even though @Singleton only scopes per component.
        return GovServiceDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    @JvmName("provideGovServicePreference\$gov_service_productRelease")
    internal fun provideGovServicePreference(context: Context): GovServicePreference {
        return GovServicePreference(context)
    }
}
