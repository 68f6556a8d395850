/*
 * Dagger module that provides the service-center Room database as a singleton, built from a
 * Context that the graph must supply.
 */
package offices.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import offices.data.db.ServiceCenterDatabase

@Module
class ServiceCenterModule {

    @Singleton
    @Provides
    @JvmName("provideServiceCenterDatabase\$offices_productRelease")
    internal fun provideServiceCenterDatabase(context: Context) =
            ServiceCenterDatabase.getInstance(context)
}
