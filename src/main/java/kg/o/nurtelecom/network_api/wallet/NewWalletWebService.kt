/*
 * Provides, through Dagger, a singleton OkHttpClient and Retrofit for the ALGA_WALLET service.
 * Both carry the same qualifier, so the Retrofit provider receives this client and not another
 * one. Requests pass through the header-hash request interceptor and responses through the
 * header-hash response interceptor. HeaderHashResponseConverterFactory then decodes response
 * bodies, using the wallet preference.
 */
package kg.o.nurtelecom.network_api.wallet

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.wallet.interceptor.HeaderHashRequestInterceptor
import kg.o.nurtelecom.network_api.wallet.interceptor.HeaderHashResponseInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants
import storage.prefs.WalletPreference

@Module
class NewWalletWebService {
    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.ALGA_WALLET)
    @JvmName("provideNewWalletOkHttpClient\$network_api_productRelease")
    internal fun provideNewWalletOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        // Application interceptors see the request in the order they were added, so the request
        // interceptor runs first, and the response travels back through them in reverse order.
        return createOkHttpClientBuilder()
            .addInterceptor(HeaderHashRequestInterceptor(localStorageHelper.getAppPreference()))
            .addInterceptor(HeaderHashResponseInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.ALGA_WALLET)
    @JvmName("provideNewWalletRetrofit\$network_api_productRelease")
    internal fun provideNewWalletRetrofit(
        @WebServiceQualifier(webService = WebService.ALGA_WALLET)
        okHttpClient: OkHttpClient,
        walletPreference: WalletPreference
    ): Retrofit {
        // The converter uses the GsonWithExclude configuration, the same one Request uses when it
        // serializes itself for hashing.
        return createRetrofitBuilder(
                NetworkConstants.ALGA_WALLET_API,
                okHttpClient
            )
            .addConverterFactory(HeaderHashResponseConverterFactory(GsonWithExclude.get(), walletPreference))
            .build()
    }

}
