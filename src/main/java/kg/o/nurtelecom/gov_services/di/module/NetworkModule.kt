/*
 * Builds the gov services networking chain as singletons. It creates an OkHttp client with
 * request-building and response-checking interceptors, a Retrofit instance on the gov services
 * base URL that uses this client and a custom response converter, and the API created from that
 * Retrofit.
 */
package kg.o.nurtelecom.gov_services.di.module

import android.content.Context
import com.google.gson.Gson
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.gov_services.network.api.GovServicesApi
import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.moy_o.converter.ResponseConverterFactory
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants

@Module
class NetworkModule {

    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$gov_services_productRelease")
    internal fun provideOkHttpClient(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. The request builder
        // therefore changes each outgoing request first, and the response checker, which sits
        // nearer the network, sees each response first.
        return createOkHttpClientBuilder(10)
            .addInterceptor(
                BaseRequestBuilderInterceptor(
                    localStorageHelper.appPreference
                )
            )
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideRetrofit\$gov_services_productRelease")
    internal fun provideRetrofit(
        okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit {
        return createRetrofitBuilder(
            NetworkConstants.GRS_API,
            okHttpClient
        )
            .addConverterFactory(ResponseConverterFactory(Gson(), context))
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideGovServicesApi\$gov_services_productRelease")
    internal fun provideGovServicesApi(retrofit: Retrofit): GovServicesApi {
        // Retrofit generates the interface implementation. Because this provider is a singleton,
        // one instance serves every call within this graph.
        return retrofit.create(GovServicesApi::class.java)
    }
}
