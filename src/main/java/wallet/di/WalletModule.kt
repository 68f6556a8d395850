/*
 * Provides four app-wide singletons for the wallet graph: a scheduler provider, the wallet
 * database and two preference stores. The last three need a Context that is bound elsewhere in the
 * graph.
 */
package wallet.di

import android.content.Context
import core.local_storage.CardPreferences
import core.local_storage.PaymentPlacesPreference
import core.utils.AppSchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import wallet.local_storage.db.WalletDatabase

@Module
class WalletModule {

    @Provides
    @Singleton
    @JvmName("provideAppSchedulerProvider\$wallet_productRelease")
    internal fun provideAppSchedulerProvider() = AppSchedulerProvider()

    @Provides
    @Singleton
    @JvmName("provideWalletDatabase\$wallet_productRelease")
    internal fun provideWalletDatabase(context: Context): WalletDatabase = WalletDatabase.getInstance(context)

    @Provides
    @Singleton
    @JvmName("providePaymentPlacesPreference\$wallet_productRelease")
    internal fun providePaymentPlacesPreference(context: Context) = PaymentPlacesPreference(context)

    @Provides
    @Singleton
    @JvmName("provideCardPreferences\$wallet_productRelease")
    internal fun provideCardPreferences(context: Context) = CardPreferences(context)

}
