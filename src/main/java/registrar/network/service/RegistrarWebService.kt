/*
 * Dagger module that wires two independent HTTP stacks, each built once as a singleton. The
 * default Retrofit talks to REGISTRAR_URL through a client with both RequestBuilderInterceptor and
 * ResponseCheckerInterceptor, and it backs RegistrarApi. A second Retrofit, picked out by the
 * @Endpoint(URL.LK_WA_API) qualifier, talks to BASE_LK_WA_API through its own client that has only
 * RequestBuilderInterceptor, and it backs PhoneNumberRecoveryApi. Both stacks convert bodies with
 * ResponseConverterFactory around a new RegistrarServerExceptionHandler.
 */
package registrar.network.service

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.utils.ResponseConverterFactory

import okhttp3.OkHttpClient

import registrar.network.api.PhoneNumberRecoveryApi
import registrar.network.api.RegistrarApi

import retrofit2.Retrofit

import storage.constants.NetworkConstants

@Module
class RegistrarWebService {

    @Singleton
    @Provides
    @JvmName("provideOkHttpClient\$registrar_productRelease")
    internal fun provideOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so ResponseCheckerInterceptor
        // gets the request with the headers and host already set by RequestBuilderInterceptor, and
        // it sees the response first.
        return createOkHttpClientBuilder(10)
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.appPreference))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    /**
     * This binding has no qualifier, so Dagger injects it wherever no qualifier is asked for, as
     * in provideRegistrarApi.
     */
    @Singleton
    @Provides
    @JvmName("provideRetrofit\$registrar_productRelease")
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        createRetrofitBuilder(url = NetworkConstants.REGISTRAR_URL, okHttpClient = okHttpClient)
            .addConverterFactory(ResponseConverterFactory(RegistrarServerExceptionHandler()))
            .build()

    @Provides
    @Singleton
    @JvmName("provideRegistrarApi\$registrar_productRelease")
    internal fun provideRegistrarApi(retrofit: Retrofit): RegistrarApi = retrofit.create(RegistrarApi::class.java)

    @Provides
    @Singleton
    @Endpoint(URL.LK_WA_API)
    @JvmName("provideRetrofitLKWA\$registrar_productRelease")
    internal fun provideRetrofitLKWA(
        localStorageHelper: LocalStorageHelper
    ): Retrofit {
        // This is a separate client, not the singleton above, so responses from this endpoint skip
        // ResponseCheckerInterceptor.
        val client = createOkHttpClientBuilder(10)
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.appPreference))
            .build()

        return createRetrofitBuilder(url = NetworkConstants.BASE_LK_WA_API, okHttpClient = client)
            .addConverterFactory(ResponseConverterFactory(RegistrarServerExceptionHandler()))
            .build()
    }


    @Provides
    @Singleton
    @JvmName("providePhoneNumberRecoveryApi\$registrar_productRelease")
    internal fun providePhoneNumberRecoveryApi(@Endpoint(URL.LK_WA_API) retrofit: Retrofit): PhoneNumberRecoveryApi =
        retrofit.create(PhoneNumberRecoveryApi::class.java)
}
