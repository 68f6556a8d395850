package kg.o.nurtelecom.network_api.messenger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.extensions.updateUrl

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import storage.constants.NetworkConstants
import storage.prefs.AppPreferences

@Module
class MessengerWebservice {
    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$network_api_productRelease")
    internal fun provideOkHttpClient(): OkHttpClient {
        // Points each request, the absolute addresses of its interfaces too, at the app's host setting
        // when that isn't the production one, as the other clients' interceptors do.
        return createOkHttpClientBuilder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val host = AppPreferences.getInstance().host.takeUnless { it.isProdDomain() }
                    chain.proceed(request.newBuilder().apply { updateUrl(host, request.url) }.build())
                }
                .build()
    }

    @Provides
    @Singleton
    @JvmName("provideRetrofitMessenger\$network_api_productRelease")
    internal fun provideRetrofitMessenger(okHttpClient: OkHttpClient): Retrofit {
        return createRetrofitBuilder(getApiUrl(), okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * This is evaluated once, when the singleton Retrofit is built. A later change of host in
     * AppPreferences does not switch the base URL; the client's interceptor puts the host in each request.
     */
    private fun getApiUrl() = if (AppPreferences.instance.host.isProdDomain()) NetworkConstants.BASE_MESSENGER_API_URL else NetworkConstants.BASE_DEV_MESSENGER_API_URL
}
