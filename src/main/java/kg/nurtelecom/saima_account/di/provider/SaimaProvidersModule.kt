/*
 * Builds the network and storage objects for the SAIMA backend and places them in the Dagger
 * graph. One singleton OkHttpClient carries the request-building and response-checking
 * interceptors. A qualified Retrofit is built on that client, and the SAIMA, service and tariff
 * API interfaces are created from it. The banner and application APIs instead come from Retrofit
 * instances qualified by `Endpoint`, so they use those base URLs and clients. The database is
 * exposed as a singleton from its own factory.
 */
package kg.nurtelecom.saima_account.di.provider

import android.content.Context

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.nurtelecom.saima_account.api.SaimaApi
import kg.nurtelecom.saima_account.api.SaimaApplicationApi
import kg.nurtelecom.saima_account.api.SaimaBannerApi
import kg.nurtelecom.saima_account.api.SaimaServiceApi
import kg.nurtelecom.saima_account.api.SaimaTariffsApi
import kg.nurtelecom.saima_account.db.SaimaDatabase
import kg.nurtelecom.saima_account.network.SaimaExceptionHandler
import kg.nurtelecom.saima_account.network.SaimaRequestBuilderInterceptor
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.utils.GsonConverter
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.utils.ResponseConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import storage.constants.NetworkConstants

/**
 * Each `JvmName` pins the JVM name of an internal provider to a fixed string, so generated Java
 * code can call it by that name.
 */
@Module
class SaimaProvidersModule {

    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.SAIMA)
    @JvmName("provideOkHttpClientForSaima\$saima_account_productRelease")
    internal fun provideOkHttpClientForSaima(localStorageHelper: LocalStorageHelper, serverErrorHandler: ServerErrorHandler): OkHttpClient {
        // OkHttp application interceptors run in the order they are added. The request builder
        // sees the outgoing request first, while the response checker sees the incoming response
        // before the builder does.
        return createOkHttpClientBuilder()
            .addInterceptor(SaimaRequestBuilderInterceptor(localStorageHelper.appPreference))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    @Provides
    @WebServiceQualifier(webService = WebService.SAIMA)
    @JvmName("provideRetrofitForSaima\$saima_account_productRelease")
    internal fun provideRetrofitForSaima(@WebServiceQualifier(webService = WebService.SAIMA) okHttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converter factories in the order they are added and uses the first one
        // that returns a converter for the requested type.
        return createRetrofitBuilder(
            NetworkConstants.SAIMA_URL,
            okHttpClient=okHttpClient
        )
            .addConverterFactory(GsonConverterFactory.create(GsonConverter.get()))
            .addConverterFactory(ResponseConverterFactory(SaimaExceptionHandler()))
            .build()
    }

    /**
     * The three SAIMA-qualified API services below share whatever Retrofit Dagger supplies for
     * that qualifier, and with it the same base URL and interceptors.
     */
    @Provides
    @Singleton
    @JvmName("provideSaimaApiService\$saima_account_productRelease")
    internal fun provideSaimaApiService(@WebServiceQualifier(webService = WebService.SAIMA) retrofit: Retrofit): SaimaApi {
        return retrofit.create(SaimaApi::class.java)
    }

    /**
     * This uses the media `Endpoint` Retrofit rather than the SAIMA one, so banner requests skip
     * the SAIMA interceptors and base URL.
     */
    @Provides
    @Singleton
    @JvmName("provieSaimaBannersApiService\$saima_account_productRelease")
    internal fun provieSaimaBannersApiService(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): SaimaBannerApi {
        return retrofit.create(SaimaBannerApi::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideSaimaServicesApi\$saima_account_productRelease")
    internal fun provideSaimaServicesApi(@WebServiceQualifier(webService = WebService.SAIMA) retrofit: Retrofit): SaimaServiceApi {
        return retrofit.create(SaimaServiceApi::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideSaimaTariffsApi\$saima_account_productRelease")
    internal fun provideSaimaTariffsApi(@WebServiceQualifier(webService = WebService.SAIMA) retrofit: Retrofit): SaimaTariffsApi {
        return retrofit.create(SaimaTariffsApi::class.java)
    }

    /**
     * Application requests go through the `LK_API` Retrofit, not the SAIMA client.
     */
    @Provides
    @Singleton
    @JvmName("provideSaimaApplicationApi\$saima_account_productRelease")
    internal fun provideSaimaApplicationApi(@Endpoint(URL.LK_API) retrofit: Retrofit): SaimaApplicationApi {
        return retrofit.create(SaimaApplicationApi::class.java)
    }

    /**
     * The return type is inferred from `getInstance`, and a `Context` binding must exist in the
     * graph for this provider to resolve.
     */
    @Provides
    @Singleton
    @JvmName("provideSaimaDatabase\$saima_account_productRelease")
    internal fun provideSaimaDatabase(context: Context) = SaimaDatabase.getInstance(context)

}
