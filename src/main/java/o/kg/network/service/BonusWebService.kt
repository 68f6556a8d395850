/*
 * Builds two network stacks for the bonus feature as a Dagger module. The main stack pairs an
 * OkHttp client that carries the request-header and response-checking interceptors with a Retrofit
 * on the LK base URL, and BonusApi is created from it. The second stack, qualified by the
 * BONUS_MEDIA endpoint, builds its own client with only the header interceptor on the media URL
 * and yields BonusBannerApi. Both Retrofits decode bodies through a ResponseConverterFactory that
 * uses BonusExceptionHandler for error responses, and every provider is a singleton.
 */
package o.kg.network.service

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

import o.kg.network.api.BonusApi
import o.kg.network.api.BonusBannerApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import storage.constants.NetworkConstants

@Module
class  BonusWebService{

    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$bonus_productRelease")
    internal fun provideOkHttpClient(localStorageHelper: LocalStorageHelper, serverErrorHandler: ServerErrorHandler): OkHttpClient {
        // Interceptors run in the order they are added, so headers are already set before the
        // request reaches the response checker.
        return createOkHttpClientBuilder(10L)
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.appPreference))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideRetrofit\$bonus_productRelease")
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return createRetrofitBuilder(NetworkConstants.BASE_LK_URL, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(BonusExceptionHandler()))
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideBonusApi\$bonus_productRelease")
    internal fun provideBonusApi(retrofit: Retrofit) : BonusApi = retrofit.create(BonusApi::class.java)

    @Provides
    @Singleton
    @Endpoint(URL.BONUS_MEDIA)
    @JvmName("provideRetrofitLKMEDIAL\$bonus_productRelease")
    internal fun provideRetrofitLKMEDIAL(localStorageHelper: LocalStorageHelper): Retrofit {
        // This client is not shared with the main stack: it has no response checker, so banner
        // replies skip that interceptor's handling.
        val okHttpClient = createOkHttpClientBuilder(10L)
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.appPreference))
            .build()

        return createRetrofitBuilder(NetworkConstants.BONUS_MEDIAL_URL, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(BonusExceptionHandler()))
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideBonusBannerApi\$bonus_productRelease")
    internal fun provideBonusBannerApi(@Endpoint(URL.BONUS_MEDIA)retrofit: Retrofit): BonusBannerApi = retrofit.create(BonusBannerApi::class.java)
}
