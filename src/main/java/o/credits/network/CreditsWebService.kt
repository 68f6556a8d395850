/*
 * Dagger module that builds two separate network stacks, CREDITS and CREDIT_FLOW, told apart by
 * WebServiceQualifier. Each stack is one singleton OkHttpClient with its own header and
 * response-checking interceptors, a Retrofit on its own base URL using ResponseConverterFactory
 * with Gson, and a singleton API interface created from that Retrofit. The qualifier on each
 * Retrofit's OkHttpClient parameter must match that Retrofit's own qualifier, or requests would go
 * out with the other stack's headers and checks.
 */
package o.credits.network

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
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import o.credits.network.api.CreditProcessFlowApi
import o.credits.network.api.CreditsApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import storage.constants.NetworkConstants

@Module

class CreditsWebService {

    @Provides
    @WebServiceQualifier(webService = WebService.CREDITS)
    @JvmName("provideRetrofitForCredits\$credits_productRelease")
    internal fun provideRetrofitForCredits(
        @WebServiceQualifier(webService = WebService.CREDITS) okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit{
        // BASE_CREDIT_URL is the root that every relative path in CreditsApi is resolved against.
        val retrofit =  createRetrofitBuilder(
            NetworkConstants.BASE_CREDIT_URL,
            okHttpClient)
            .addConverterFactory(
                ResponseConverterFactory(
                Gson(), context
            )
            ).build()
        return retrofit
    }

    /**
     * Singleton, so all CREDITS calls share one client and its connection pool.
     */
    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.CREDITS)
    @JvmName("provideOkHttpClientForCredits\$credits_productRelease")
    internal fun provideOkHttpClientForCredits(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added: the identity header is
        // added before CreditResponseCheckerInterceptor sees the request. On the way back, the
        // checker sees the response first and the header interceptor sees it afterwards.
        return createOkHttpClientBuilder()
            .addInterceptor(
                CreditsRequestBuilderInterceptor(
                    localStorageHelper.appPreference,
                    localStorageHelper.walletPreference
                )
            )
            .addInterceptor(
                CreditResponseCheckerInterceptor(
                    localStorageHelper,
                    serverErrorHandler
                )
            )
            .build()
    }

    /**
     * Same shape as the CREDITS Retrofit but rooted at FLOW_API and bound to the CREDIT_FLOW
     * client, and also unscoped.
     */
    @Provides
    @WebServiceQualifier(webService =  WebService.CREDIT_FLOW)
    @JvmName("provideRetrofitForCreditProcessFlow\$credits_productRelease")
    internal fun provideRetrofitForCreditProcessFlow(
            @WebServiceQualifier(webService = WebService.CREDIT_FLOW) okHttpClient: OkHttpClient,
            context: Context
    ): Retrofit{
        val retrofit =  createRetrofitBuilder(
            NetworkConstants.FLOW_API,
            okHttpClient)
                .addConverterFactory(
                        ResponseConverterFactory(
                                Gson(), context
                        )
                ).build()
        return retrofit
    }

    /**
     * Here the order is reversed compared with the CREDITS client. ResponseCheckerInterceptor sees
     * the request before the os and token headers are added, and it is the last interceptor to see
     * the response.
     */
    @Singleton
    @Provides
    @WebServiceQualifier(webService = WebService.CREDIT_FLOW)
    @JvmName("provideOkHttpClientForCreditProcessFlow\$credits_productRelease")
    internal fun provideOkHttpClientForCreditProcessFlow(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler): OkHttpClient = createOkHttpClientBuilder()
            .addInterceptor(
                ResponseCheckerInterceptor(
                    localStorageHelper,
                    serverErrorHandler
                )
            )
            .addInterceptor(
                ChatCreditsRequestBuilderInterceptor(
                    localStorageHelper.walletPreference,
                    localStorageHelper.appPreference
                )
            )
            .build()
    
    /**
     * Singleton, so the CREDITS Retrofit is asked for once when this API is first needed, and that
     * proxy is reused.
     */
    @Provides
    @Singleton
    @JvmName("provideCreditsApi\$credits_productRelease")
    internal fun provideCreditsApi(
        @WebServiceQualifier(webService = WebService.CREDITS) retrofit: Retrofit
    ): CreditsApi {
        return retrofit.create(CreditsApi::class.java)
    }

    /**
     * CreditProcessFlowApi is built on the CREDIT_FLOW Retrofit, so its calls carry the token
     * header, not the encrypted identity header.
     */
    @Provides
    @Singleton
    @JvmName("provideCreditProcessFlowApi\$credits_productRelease")
    internal fun provideCreditProcessFlowApi(
            @WebServiceQualifier(webService = WebService.CREDIT_FLOW) retrofit: Retrofit
    ): CreditProcessFlowApi {
        return retrofit.create(CreditProcessFlowApi::class.java)
    }

}
