/*
 * Dagger module that builds the location service in three steps: an OkHttp client, then a Retrofit
 * on that client, then the LocationApi created from that Retrofit. The client and the Retrofit
 * carry the WebService.LOCATION qualifier so they stay apart from other clients and Retrofits in
 * the graph. All three are singletons, so each is built once and shared.
 */
package kg.o.nurtelecom.network_api.location

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.location.api.LocationApi
import kg.o.nurtelecom.network_api.utils.GsonWithExclude
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.wallet.WalletConverterFactory
import kg.o.nurtelecom.network_api.wallet.interceptor.RequestBuilderInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import storage.constants.NetworkConstants
import storage.prefs.WalletPreference

@Module
class LocationWebservice {

    /**
     * Uses the default three-minute timeouts. The request interceptor is added first, so in
     * OkHttp's chain it handles each outgoing request before the response checker. The response
     * checker sits inside it and sees each response first.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.LOCATION)
    @JvmName("provideLocationOkHttp\$network_api_productRelease")
    internal fun provideLocationOkHttp(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler,
        analyticsHelper: AnalyticsSender
    ): OkHttpClient = createOkHttpClientBuilder()
        .addInterceptor(
            RequestBuilderInterceptor(
                localStorageHelper.getAppPreference(),
                analyticsHelper
            )
        )
        .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
        .build()


    /**
     * The base URL is the wallet one, and responses are parsed by WalletConverterFactory using
     * GsonWithExclude and the wallet preference. The client must be the LOCATION-qualified one, or
     * its interceptors are lost.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.LOCATION)
    @JvmName("provideLocationRetrofit\$network_api_productRelease")
    internal fun provideLocationRetrofit(
        @WebServiceQualifier(webService = WebService.LOCATION)
        okHttpClient: OkHttpClient,
        walletPreference: WalletPreference
    ): Retrofit = createRetrofitBuilder(NetworkConstants.BASE_WALLET_URL, okHttpClient)
        .addConverterFactory(
            WalletConverterFactory(
                GsonWithExclude.get(),
                walletPreference
            )
        )
        .build()

    /**
     * The API itself is provided without a qualifier, so callers inject plain LocationApi. Its
     * Retrofit argument must still be the LOCATION one.
     */
    @Provides
    @Singleton
    @JvmName("provideLocationApiService\$network_api_productRelease")
    internal fun provideLocationApiService(
        @WebServiceQualifier(WebService.LOCATION)
        retrofit: Retrofit
    ): LocationApi = retrofit.create(LocationApi::class.java)
}
