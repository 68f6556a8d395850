/*
 * Supplies the wallet feature's HTTP API interfaces to Dagger. Each provider takes the Retrofit
 * instance bound under a WebServiceQualifier and asks it to create an implementation of one
 * interface. Most providers draw on the WALLET instance. The others pick a different service, so
 * calls on that interface go wherever that Retrofit is configured. @Singleton keeps one
 * implementation per component that installs this module.
 */
package wallet.network

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.wallet.api.ContactsApi
import kg.o.nurtelecom.network_api.wallet.api.GetBonusApi

import retrofit2.Retrofit

import wallet.network.api.AuthApi
import wallet.network.api.BankCardApi
import wallet.network.api.CommissionApi
import wallet.network.api.DetalizationApi
import wallet.network.api.FavoritesApi
import wallet.network.api.MarketApi
import wallet.network.api.MoneyTransferP2PApi
import wallet.network.api.PaymentsApi
import wallet.network.api.PushApi
import wallet.network.api.ScannerApi
import wallet.network.api.ServiceApi
import wallet.network.api.TaxesApi
import wallet.network.api.TerminalAndOfficesApi
import wallet.network.api.TransactionApi
import wallet.network.api.WithdrawalApi

/**
 * Holds no state, and every method only delegates to Retrofit. Adding an API means adding one more
 * provider of the same shape with the right qualifier.
 */
@Module
class WalletApiService {

    @Provides
    @Singleton
    @JvmName("provideAuthApiService\$wallet_productRelease")
    internal fun provideAuthApiService(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): AuthApi =
            retrofit.create(AuthApi::class.java)

    /**
     * Unlike the neighbouring wallet APIs, transactions use the ALGA_WALLET Retrofit, so their
     * base URL and client setup come from that binding.
     */
    @Provides
    @Singleton
    @JvmName("provideTransactionApiService\$wallet_productRelease")
    internal fun provideTransactionApiService(@WebServiceQualifier(webService = WebService.ALGA_WALLET) retrofit: Retrofit): TransactionApi =
            retrofit.create(TransactionApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideServiceApi\$wallet_productRelease")
    internal fun provideServiceApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): ServiceApi =
            retrofit.create(ServiceApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePaymentsApi\$wallet_productRelease")
    internal fun providePaymentsApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): PaymentsApi =
            retrofit.create(PaymentsApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideDetalizationApi\$wallet_productRelease")
    internal fun provideDetalizationApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): DetalizationApi =
            retrofit.create(DetalizationApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideCreditCardApi\$wallet_productRelease")
    internal fun provideCreditCardApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): BankCardApi =
            retrofit.create(BankCardApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideWithdrawalApi\$wallet_productRelease")
    internal fun provideWithdrawalApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): WithdrawalApi =
            retrofit.create(WithdrawalApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideQrCodeApi\$wallet_productRelease")
    internal fun provideQrCodeApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): ScannerApi =
            retrofit.create(ScannerApi::class.java)

    /**
     * Market endpoints come from the MARKET Retrofit instead of WALLET.
     */
    @Provides
    @Singleton
    @JvmName("provideMarketApi\$wallet_productRelease")
    internal fun provideMarketApi(@WebServiceQualifier(webService = WebService.MARKET) retrofit: Retrofit): MarketApi =
            retrofit.create(MarketApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePushApi\$wallet_productRelease")
    internal fun providePushApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): PushApi =
            retrofit.create(PushApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideFavoritesApi\$wallet_productRelease")
    internal fun provideFavoritesApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): FavoritesApi =
            retrofit.create(FavoritesApi::class.java)

    @Provides
    @Singleton
    internal fun provideTranslationApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): MoneyTransferP2PApi =
            retrofit.create(MoneyTransferP2PApi::class.java)

    /**
     * Taxes go through the BASE_LK_URL_AUTH_WITH_CONVERTER binding. If the graph has no Retrofit
     * under that qualifier, Dagger reports a missing binding when it builds the component.
     */
    @Provides
    @Singleton
    @JvmName("provideTaxesApi\$wallet_productRelease")
    internal fun provideTaxesApi(@WebServiceQualifier(webService = WebService.BASE_LK_URL_AUTH_WITH_CONVERTER) retrofit: Retrofit): TaxesApi =
            retrofit.create(TaxesApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideCommissionApi\$wallet_productRelease")
    internal fun provideCommissionApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): CommissionApi =
            retrofit.create(CommissionApi::class.java)

    /**
     * ContactsApi is imported from the network_api package rather than wallet.network.api, yet it
     * is still created on the WALLET Retrofit.
     */
    @Provides
    @Singleton
    @JvmName("provideContactsApi\$wallet_productRelease")
    internal fun provideContactsApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): ContactsApi =
            retrofit.create(ContactsApi::class.java)

    /**
     * Terminals and offices use the MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY Retrofit, which
     * differs from the others only by its qualifier as far as this module shows.
     */
    @Provides
    @Singleton
    @JvmName("provideTerminalAndOfficesApi\$wallet_productRelease")
    internal fun provideTerminalAndOfficesApi(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): TerminalAndOfficesApi =
            retrofit.create(TerminalAndOfficesApi::class.java)

    /**
     * Like ContactsApi, GetBonusApi is imported from network_api and served over the WALLET
     * Retrofit.
     */
    @Provides
    @Singleton
    @JvmName("provideGetBonusApi\$wallet_productRelease")
    internal fun provideGetBonusApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): GetBonusApi =
            retrofit.create(GetBonusApi::class.java)
}
