/*
 * Dagger module that builds the card-issuance network stack: an OkHttp client with request and
 * response interceptors, a Retrofit on that client using the envelope-unwrapping converter, and
 * two API interfaces made from that Retrofit. The `CARD_ISSUANCE` qualifier keeps this client and
 * Retrofit apart from other qualified instances. Both APIs ask for the qualified Retrofit, so they
 * share one client and one converter. Every provider is a singleton. `@JvmName` fixes the JVM
 * names of the internal provider methods.
 */
package kg.nurtelecom.card_issuance.network

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi
import kg.nurtelecom.card_issuance.network.api.CardIssuanceApi
import kg.nurtelecom.card_issuance.network.interceptors.CardIssuanceRequestInterceptor
import kg.nurtelecom.card_issuance.network.interceptors.CardIssuanceResponseInterceptor
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants
import storage.prefs.WalletPreference

@Module
class CardIssuanceWebService {

    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.CARD_ISSUANCE)
    @JvmName("provideCardIssuanceOkHttpClient\$card_issuance_productRelease")
    internal fun provideCardIssuanceOkHttpClient(localStorageHelper: LocalStorageHelper, serverErrorHandler: ServerErrorHandler): OkHttpClient {
        // OkHttp runs interceptors in the order they are added, so the request interceptor sees
        // each request first and each response last.
        return createOkHttpClientBuilder()
                .addInterceptor(CardIssuanceRequestInterceptor(localStorageHelper.appPreference))
                .addInterceptor(CardIssuanceResponseInterceptor(localStorageHelper, serverErrorHandler))
                .build()
    }

    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.CARD_ISSUANCE)
    @JvmName("provideCardIssuanceRetrofit\$card_issuance_productRelease")
    internal fun provideCardIssuanceRetrofit(@WebServiceQualifier(webService = WebService.CARD_ISSUANCE) okHttpClient: OkHttpClient,
                                             walletPreference: WalletPreference): Retrofit {
        // The base URL comes from `NetworkConstants.ALGA_WALLET_API`. The converter factory makes
        // each call return the envelope's `result` or throw its error.
        return createRetrofitBuilder(NetworkConstants.ALGA_WALLET_API, okHttpClient)
                .addConverterFactory(CardIssuanceConverterFactory(GsonWithExclude.get(), walletPreference))
                .build()
    }

    @Provides
    @Singleton
    @JvmName("provideCardIssuanceApi\$card_issuance_productRelease")
    internal fun provideCardIssuanceApi(@WebServiceQualifier(webService = WebService.CARD_ISSUANCE) retrofit: Retrofit): CardIssuanceApi {
        // Calls on this interface use the qualified client, so they pass through both
        // interceptors.
        return retrofit.create(CardIssuanceApi::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideCardDetalizationApi\$card_issuance_productRelease")
    internal fun provideCardDetalizationApi(@WebServiceQualifier(webService = WebService.CARD_ISSUANCE) retrofit: Retrofit): CardDetalizationApi {
        return retrofit.create(CardDetalizationApi::class.java)
    }
}
