/*
 * Dagger module that wires separate HTTP stacks for the WALLET, MARKET, PETROLEUM and
 * MONEY_TRANSFERS services and creates API interfaces on top of them. Each qualified OkHttpClient
 * is injected into the Retrofit carrying the same qualifier, and each API provider then takes the
 * Retrofit named by its own qualifier. That qualifier decides which base URL, interceptors and
 * converters its calls use. All bindings are singletons, so each client, Retrofit and API is built
 * once per component.
 */
package kg.o.nurtelecom.network_api.wallet

import android.content.Context
import com.google.gson.Gson
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.moy_o.converter.ResponseConverterFactory
import kg.o.nurtelecom.network_api.utils.GsonConverter
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.wallet.api.AccountApi
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi
import kg.o.nurtelecom.network_api.wallet.api.NewQrParserApi
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi
import kg.o.nurtelecom.network_api.wallet.api.QrParserApi
import kg.o.nurtelecom.network_api.wallet.interceptor.RequestBuilderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import storage.constants.NetworkConstants
import storage.prefs.WalletPreference

@Module
class WalletWebservice {

    /**
     * AccountApi calls use the WALLET stack, so their responses go through WalletConverterFactory:
     * envelope unwrapping, error-code exceptions and walletState updates.
     */
    @Singleton
    @Provides
    @JvmName("provideAccountApi\$network_api_productRelease")
    internal fun provideAccountApi(@WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.WALLET)
    @JvmName("provideWalletOkHttpClient\$network_api_productRelease")
    internal fun provideWalletOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler,
        analyticsSender: AnalyticsSender
    ): OkHttpClient {
        // The request interceptor receives the analytics sender, which the PETROLEUM and
        // MONEY_TRANSFERS clients below do not. The response checker is added after it.
        return createOkHttpClientBuilder()
            .addInterceptor(
                RequestBuilderInterceptor(localStorageHelper.getAppPreference(), analyticsSender)
            )
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.WALLET)
    @JvmName("provideRetrofitWallet\$network_api_productRelease")
    internal fun provideRetrofitWallet(
        @WebServiceQualifier(webService = WebService.WALLET)
        okHttpClient: OkHttpClient,
        walletPreference: WalletPreference
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. Scalar types such as
        // String are therefore decoded raw and bypass the wallet envelope and walletState updates,
        // while all other types go to WalletConverterFactory. The RxJava2 adapter lets the WALLET
        // APIs return Rx types.
        return createRetrofitBuilder(NetworkConstants.BASE_WALLET_URL, okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(WalletConverterFactory(GsonWithExclude.get(), walletPreference))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The okHttpClient parameter has no qualifier, so Dagger injects the unqualified OkHttpClient
     * binding rather than any of the qualified clients built in this module.
     */
    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.MARKET)
    @JvmName("provideRetrofitMarket\$network_api_productRelease")
    internal fun provideRetrofitMarket(
        okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit {
        return createRetrofitBuilder(NetworkConstants.BASE_MARKET_API, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(),context))
            .build()
    }

    /**
     * This client uses the same interceptor pair as the MONEY_TRANSFERS client:
     * BaseRequestBuilderInterceptor for requests and ResponseCheckerInterceptor for responses.
     */
    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.PETROLEUM)
    @JvmName("providePetroleumOkHttpClient\$network_api_productRelease")
    internal fun providePetroleumOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        return createOkHttpClientBuilder()
            .addInterceptor(
                BaseRequestBuilderInterceptor(localStorageHelper.getAppPreference())
            )
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.PETROLEUM)
    @JvmName("provideRetrofitPetroleum\$network_api_productRelease")
    internal fun provideRetrofitPetroleum(
        @WebServiceQualifier(webService = WebService.PETROLEUM)
        okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit {
        return createRetrofitBuilder(NetworkConstants.PETROLEUM_URL, okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonConverter.get()))
            .addConverterFactory(ResponseConverterFactory(Gson(), context))
            .build()
    }

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.MONEY_TRANSFERS)
    @JvmName("provideMoneyTransfersOkHttpClient\$network_api_productRelease")
    internal fun provideMoneyTransfersOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        return createOkHttpClientBuilder()
            .addInterceptor(
                BaseRequestBuilderInterceptor(localStorageHelper.getAppPreference())
            )
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.MONEY_TRANSFERS)
    @JvmName("provideRetrofitMoneyTransfers\$network_api_productRelease")
    internal fun provideRetrofitMoneyTransfers(
        @WebServiceQualifier(webService = WebService.MONEY_TRANSFERS)
        okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit {
        // Bodies are decoded by MoneyTransfersResponseConverterFactory, which receives a plain
        // Gson and the context.
        return createRetrofitBuilder(NetworkConstants.MONEY_TRANSFERS_URL, okHttpClient)
            .addConverterFactory(MoneyTransfersResponseConverterFactory(Gson(), context))
            .build()
    }

    /**
     * This binds to the Retrofit qualified BASE_LK_URL_AUTH_WITH_CONVERTER, not to any stack built
     * in this module.
     */
    @Singleton
    @Provides
    @JvmName("provideQrParserApi\$network_api_productRelease")
    internal fun provideQrParserApi(
        @WebServiceQualifier(webService = WebService.BASE_LK_URL_AUTH_WITH_CONVERTER)
        retrofit: Retrofit
    ): QrParserApi {
        return retrofit.create(QrParserApi::class.java)
    }

    @Singleton
    @Provides
    @JvmName("provideNewQrParserApi\$network_api_productRelease")
    internal fun provideNewQrParserApi(
        @Endpoint(URL.LK_URL) retrofit: Retrofit
    ): NewQrParserApi {
        return retrofit.create(NewQrParserApi::class.java)
    }

    /**
     * Calls on PetroleumApi pass through the PETROLEUM client's interceptors and the converters
     * set in provideRetrofitPetroleum.
     */
    @Singleton
    @Provides
    @JvmName("providePetroleumApi\$network_api_productRelease")
    internal fun providePetroleumApi(
        @WebServiceQualifier(webService = WebService.PETROLEUM)
        retrofit: Retrofit
    ): PetroleumApi = retrofit.create(PetroleumApi::class.java)

    /**
     * Calls on MoneyTransfersApi pass through the MONEY_TRANSFERS client's interceptors and are
     * decoded by MoneyTransfersResponseConverterFactory.
     */
    @Singleton
    @Provides
    @JvmName("provideMoneyTransfersApi\$network_api_productRelease")
    internal fun provideMoneyTransfersApi(
        @WebServiceQualifier(webService = WebService.MONEY_TRANSFERS)
        retrofit: Retrofit
    ): MoneyTransfersApi = retrofit.create(MoneyTransfersApi::class.java)

}
