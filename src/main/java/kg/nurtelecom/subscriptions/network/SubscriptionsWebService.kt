/*
 * Dagger module that builds the network chain for the subscription endpoints. It makes an OkHttp
 * client with a request-rewriting interceptor and a response-checking interceptor, then a Retrofit
 * instance on the wallet base URL that uses that client, then SubscriptionApi from that Retrofit.
 * The client and the Retrofit are both bound under the WALLET qualifier, which is how the Retrofit
 * provider receives this client. All three are singletons within the component.
 */
package kg.nurtelecom.subscriptions.network

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import kg.nurtelecom.subscriptions.network.api.SubscriptionApi
import kg.nurtelecom.subscriptions.network.interceptors.SubscriptionRequestBuilderInterceptor
import kg.nurtelecom.subscriptions.network.interceptors.SubscriptionResponseInterceptor
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.wallet.WalletConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants
import storage.prefs.WalletPreference
import javax.inject.Singleton

@Module
class SubscriptionsWebService {
    /**
     * Interceptors run in the order they are added. The request builder reshapes the outgoing call
     * first, and the response interceptor reads the reply before it goes back up the chain.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.WALLET)
    @JvmName("provideCardIssuanceOkHttpClient\$subscriptions_productRelease")
    internal fun provideCardIssuanceOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler,
    ) = createOkHttpClientBuilder()
        .addInterceptor(SubscriptionRequestBuilderInterceptor(localStorageHelper.getAppPreference()))
        .addInterceptor(SubscriptionResponseInterceptor(localStorageHelper, serverErrorHandler))
        .build()

    /**
     * Replies are converted with GsonWithExclude together with the wallet preference, on top of
     * the base builder that gets the wallet URL and client.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.WALLET)
    @JvmName("provideRetrofit\$subscriptions_productRelease")
    internal fun provideRetrofit(
        @WebServiceQualifier(webService = WebService.WALLET) okHttpClient: OkHttpClient,
        walletPreference: WalletPreference,
    ): Retrofit = createRetrofitBuilder(NetworkConstants.BASE_WALLET_URL, okHttpClient)
        .addConverterFactory(WalletConverterFactory(GsonWithExclude.get(), walletPreference))
        .build()

    @Provides
    @Singleton
    @JvmName("provideSubscriptionApi\$subscriptions_productRelease")
    internal fun provideSubscriptionApi(
        @WebServiceQualifier(webService = WebService.WALLET) retrofit: Retrofit,
    ): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)
}
