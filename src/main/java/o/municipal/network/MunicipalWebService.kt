/*
 * Dagger module that assembles the municipal-services network path. It builds an OkHttp client
 * with the language-header and response-checking interceptors, a Retrofit instance on the
 * municipal base URL over that client, and the MunicipalServicesApi created from it. The
 * MUNICIPALS qualifier on the client and Retrofit keeps them apart from other services' instances
 * of the same types. The client and API are singletons, while the Retrofit binding has no scope of
 * its own.
 */
package o.municipal.network

import android.content.Context

import com.google.gson.Gson

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.credit.interceptors.CreditResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.moy_o.converter.ResponseConverterFactory

import o.municipal.network.api.MunicipalServicesApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import storage.constants.NetworkConstants

@Module
class MunicipalWebService {

    @Provides
    @WebServiceQualifier(webService = WebService.MUNICIPALS)
    @JvmName("provideRetrofitForMunicipals\$municipal_productRelease")
    internal fun provideRetrofitForMunicipals(@WebServiceQualifier(webService = WebService.MUNICIPALS) okHttpClient: OkHttpClient,
                                                context: Context): Retrofit {
        // Responses are parsed by ResponseConverterFactory, built with a new Gson and the injected
        // Context.
        return createRetrofitBuilder(NetworkConstants.BASE_MUNICIPALS_URL, okHttpClient)
                .addConverterFactory(ResponseConverterFactory(Gson(), context))
                .build()
    }

    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MUNICIPALS)
    @JvmName("provideOkHttpClientForMunicipals\$municipal_productRelease")
    internal fun provideOkHttpClientForMunicipals(localStorageHelper: LocalStorageHelper,
                                                    serverErrorHandler: ServerErrorHandler): OkHttpClient
            = createOkHttpClientBuilder()
                .addInterceptor(MunicipalRequestBuilderInterceptor(localStorageHelper.appPreference))
                .addInterceptor(CreditResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
                .build()

    @Provides
    @Singleton
    @JvmName("provideMunicipalsApi\$municipal_productRelease")
    internal fun provideMunicipalsApi(@WebServiceQualifier(webService = WebService.MUNICIPALS) retrofit: Retrofit): MunicipalServicesApi = retrofit.create(
            MunicipalServicesApi::class.java)
}
