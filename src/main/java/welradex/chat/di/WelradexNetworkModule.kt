/*
 * Wires one OkHttp client and one Retrofit for the chat, number and price-plan APIs. The client
 * carries the request interceptor, and the Retrofit adds the response converter. Each API
 * interface is created from that shared Retrofit.
 */
package welradex.chat.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.moy_o.converter.ResponseConverterFactory
import kg.o.nurtelecom.network_api.utils.GsonConverter
import o.chat.chat_engine.api.ChatApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants
import welradex.chat.network.ChooseNumberApi
import welradex.chat.network.SelectPricePlanApi
import welradex.chat.network.WelradexRequestInterceptor

/**
 * The chat, number and price-plan APIs share one Retrofit on the number-management service, where
 * the app's own price-plan selection (ConfigurablePricePlanApi) lives, with its envelope converter.
 */
@Module
class WelradexNetworkModule {

    /**
     * Every call from all three APIs passes through this single interceptor-equipped client.
     */
    @Provides
    @Singleton
    fun provideWelradexOkHttpClient(welradexInterceptor: WelradexRequestInterceptor): OkHttpClient =
        createOkHttpClientBuilder().addInterceptor(welradexInterceptor).build()

    /**
     * The converter factory is added after whatever createRetrofitBuilder configures. Retrofit
     * consults converter factories in the order they were added.
     */
    @Provides
    @Singleton
    fun provideWelradexRetrofit(client: OkHttpClient, context: Context): Retrofit =
        createRetrofitBuilder(NetworkConstants.MSISDN_MANAGEMENT, client)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context))
            .build()

    /**
     * These providers are unscoped, so each injection creates a new API proxy from the same
     * singleton Retrofit.
     */
    @Provides
    fun provideWelradexApi(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)

    @Provides
    fun provideSelectPricePlanApi(retrofit: Retrofit): SelectPricePlanApi = retrofit.create(SelectPricePlanApi::class.java)

    @Provides
    fun provideChooseNumberApi(retrofit: Retrofit): ChooseNumberApi = retrofit.create(ChooseNumberApi::class.java)
}
