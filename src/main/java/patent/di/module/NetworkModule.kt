/*
 * Builds the HTTP stack for the patents API as Dagger singletons: an OkHttpClient with two
 * interceptors, a Retrofit instance on top of that client, and the PatentsApi proxy created from
 * Retrofit. Each provider takes the previous one's result as a parameter, so Dagger resolves them
 * as a chain and shares one instance of each within the singleton scope.
 */
package patent.di.module

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.utils.ResponseConverterFactory
import okhttp3.OkHttpClient
import patent.network.ExceptionHandler
import patent.network.api.PatentsApi
import retrofit2.Retrofit
import storage.constants.NetworkConstants

@Module
class NetworkModule {

    /**
     * Interceptors run in the order they are added, so the request builder sees each call before
     * the response checker does.
     */
    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$patent_productRelease")
    internal fun provideOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient = createOkHttpClientBuilder(10L)
        .addInterceptor(BaseRequestBuilderInterceptor(localStorageHelper.appPreference))
        .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
        .build()

    /**
     * Response bodies go through a converter built with ExceptionHandler, which turns error
     * responses into exceptions.
     */
    @Provides
    @Singleton
    @JvmName("provideRetrofit\$patent_productRelease")
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        createRetrofitBuilder(NetworkConstants.PATENTS_API, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(ExceptionHandler()))
            .build()

    @Provides
    @Singleton
    @JvmName("providePatentApi\$patent_productRelease")
    internal fun providePatentApi(retrofit: Retrofit): PatentsApi = retrofit.create(PatentsApi::class.java)
}
