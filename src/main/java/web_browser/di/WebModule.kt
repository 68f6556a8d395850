/*
 * Provides the web module's network objects: an OkHttpClient from the shared builder with a
 * response-checking interceptor added, that interceptor, and a Retrofit-backed token API.
 */
package web_browser.di

import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import web_browser.external_web_service.network.ExternalServiceTokenApi
import web_browser.utils.WebViewResponseCheckerInterceptor

@Module
class WebModule {

    @Provides
    @Singleton
    fun provideWebViewHttpClient(
        webViewResponseCheckerInterceptor: WebViewResponseCheckerInterceptor
    ): OkHttpClient {
        // Every call made through this client passes the checker interceptor, which is built from
        // local storage and the server error handler.
        return createOkHttpClientBuilder().addInterceptor(webViewResponseCheckerInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideWebViewResponseCheckerInterceptor(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): WebViewResponseCheckerInterceptor {
        return WebViewResponseCheckerInterceptor(localStorageHelper, serverErrorHandler)
    }

    @Provides
    @Singleton
    @JvmName("provideExternalServiceTokenApiService\$web_browser_productRelease")
    internal fun provideExternalServiceTokenApiService(
        @WebServiceQualifier(webService = WebService.ALGA_WALLET) retrofit: Retrofit
    ): ExternalServiceTokenApi {
        return retrofit.create(ExternalServiceTokenApi::class.java)
    }
}
