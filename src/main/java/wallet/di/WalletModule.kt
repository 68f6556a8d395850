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
    internal fun provideAppSchedulerProvider() = AppSchedulerProvider()

    /**
     * The database comes from WalletDatabase.getInstance instead of a constructor.
     */
    @Provides
    @Singleton
    internal fun provideWalletDatabase(context: Context): WalletDatabase = WalletDatabase.getInstance(context)

    /**
     * The Context parameters must be bound elsewhere in the component graph.
     */
    @Provides
    @Singleton
    internal fun providePaymentPlacesPreference(context: Context) = PaymentPlacesPreference(context)

    @Provides
    @Singleton
    internal fun provideCardPreferences(context: Context) = CardPreferences(context)

}
