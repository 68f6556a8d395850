/*
 * Builds the app's HTTP stack for Dagger. It provides OkHttp clients that differ by their
 * interceptors, Retrofit instances that pair one of those clients with a base URL and a converter
 * setup, and API interfaces generated from those Retrofits. Dependencies flow one way, from client
 * to Retrofit to API. Each link is chosen by a qualifier, either WebServiceQualifier with a
 * WebService value or Endpoint with a URL value, so a parameter receives the binding whose
 * annotation and value match its own. Every provider is @Singleton, so each client, Retrofit and
 * API is built once per component and shared by everyone who injects it.
 */
package kg.o.nurtelecom.network_api.moy_o

import android.content.Context
import core.local_storage.LocalStorageHelper
import core.network.ServerErrorHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kg.o.nurtelecom.network_api.Endpoint
import kg.o.nurtelecom.network_api.URL
import kg.o.nurtelecom.network_api.WebService
import kg.o.nurtelecom.network_api.WebServiceQualifier
import kg.o.nurtelecom.network_api.extensions.createOkHttpClientBuilder
import kg.o.nurtelecom.network_api.extensions.createRetrofitBuilder
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi
import kg.o.nurtelecom.network_api.moy_o.api.AdsBoardApi
import kg.o.nurtelecom.network_api.moy_o.api.AuthApi
import kg.o.nurtelecom.network_api.moy_o.api.AvailableFeaturesApi
import kg.o.nurtelecom.network_api.moy_o.api.DiscountCardApi
import kg.o.nurtelecom.network_api.moy_o.api.GovServiceApi
import kg.o.nurtelecom.network_api.moy_o.api.IdentificationBonusApi
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi
import kg.o.nurtelecom.network_api.moy_o.api.LKApi
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi
import kg.o.nurtelecom.network_api.moy_o.api.MediaApi
import kg.o.nurtelecom.network_api.moy_o.api.NotificationCenterApi
import kg.o.nurtelecom.network_api.moy_o.api.ONetworkApi
import kg.o.nurtelecom.network_api.moy_o.api.PlaceApi
import kg.o.nurtelecom.network_api.moy_o.api.PostpaidGroupApi
import kg.o.nurtelecom.network_api.moy_o.api.ProfileApi
import kg.o.nurtelecom.network_api.moy_o.api.PromotionsNewsApi
import kg.o.nurtelecom.network_api.moy_o.api.PushApi
import kg.o.nurtelecom.network_api.moy_o.api.PushServiceApi
import kg.o.nurtelecom.network_api.moy_o.api.ReservationPhoneNumbersApi
import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi
import kg.o.nurtelecom.network_api.moy_o.api.TrafficFinesApi
import kg.o.nurtelecom.network_api.moy_o.api.UserBalanceApi
import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi
import kg.o.nurtelecom.network_api.moy_o.converter.ResponseConverterFactory
import kg.o.nurtelecom.network_api.moy_o.interceptor.AuthResponseInterceptor
import kg.o.nurtelecom.network_api.moy_o.interceptor.RequestBuilderInterceptor
import kg.o.nurtelecom.network_api.moy_o.interceptor.RequestBuilderInterceptorWithExactLocales
import kg.o.nurtelecom.network_api.utils.GsonConverter
import kg.o.nurtelecom.network_api.utils.ResponseCheckerInterceptor
import kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import storage.constants.NetworkConstants
import storage.prefs.AppPreferences

/**
 * Dagger tells bindings of the same type apart only by qualifier annotation plus value. Adding
 * another OkHttpClient or Retrofit provider with an annotation and value already used here is a
 * duplicate-binding error, so each new base URL or client needs its own WebService or URL value.
 */
@Module
class MoyOWebservice {

    /**
     * This client has the same two interceptors as the MY_O_AUTHENTICATED client but is a separate
     * singleton instance. In this module it backs the LK_MEDIA_API_TRUSTED and LK_URL Retrofits.
     * The Retrofit that shares its qualifier injects the MY_O_AUTHENTICATED client instead.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY)
    @JvmName("provideOkHttpClientAuthenticatedWithConverter\$network_api_productRelease")
    internal fun provideOkHttpClientAuthenticatedWithConverter(localStorageHelper: LocalStorageHelper, serverErrorHandler: ServerErrorHandler): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added.
        // RequestBuilderInterceptor sees and rebuilds the outgoing request first.
        // ResponseCheckerInterceptor sits nearer the network, so it sees each response before that
        // response passes back out through RequestBuilderInterceptor.
        return createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.getAppPreference()))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    /**
     * Uses BASE_LK_API and decodes through ResponseConverterFactory. ProfileApi, TrafficFinesApi,
     * PostpaidGroupApi, ReservationPhoneNumbersApi, GovServiceApi, SpecialTariffApi, AnalyticsApi
     * and NotificationCenterApi are all created from it. Its client comes from the
     * MY_O_AUTHENTICATED binding, not from the client that carries this Retrofit's qualifier.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY)
    @JvmName("provideRetrofitAuthenticatedWithConverter\$network_api_productRelease")
    internal fun provideRetrofitAuthenticatedWithConverter(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) okHttpClient: OkHttpClient,
                                                           context: Context): Retrofit {
        // The Context is handed to ResponseConverterFactory together with the shared Gson
        // instance. No other converter is added in this chain.
        return createRetrofitBuilder(NetworkConstants.BASE_LK_API, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()
    }

    /**
     * The interceptor setup matches the MY_O_AUTHENTICATED client, but this is a distinct
     * instance. In this module only the MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY Retrofit
     * injects it.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY)
    @JvmName("provideOkHttpClientUnAuthenticatedWithConverter\$network_api_productRelease")
    internal fun provideOkHttpClientUnAuthenticatedWithConverter(localStorageHelper: LocalStorageHelper,
                                                                 serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        return createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.getAppPreference()))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    /**
     * Unlike the authenticated converter Retrofit, this one injects the client carrying its own
     * qualifier. It targets BASE_LK_WA_API rather than BASE_LK_API.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY)
    @JvmName("provideRetrofitUnAuthenticatedWithConverter\$network_api_productRelease")
    internal fun provideRetrofitUnAuthenticatedWithConverter(
        @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY)
        okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit = createRetrofitBuilder(NetworkConstants.BASE_LK_WA_API, okHttpClient)
        .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()


    /**
     * Seven Retrofit providers here inject this client: the MY_O_AUTHENTICATED,
     * MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY, LK_API, LK_WA_API,
     * BASE_LK_URL_AUTH_WITH_CONVERTER, SAIMA_URL and MSISDN_MANAGEMENT ones. Changing its
     * interceptors therefore changes all of them.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED)
    @JvmName("provideOkHttpClientAuthenticated\$network_api_productRelease")
    internal fun provideOkHttpClientAuthenticated(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient =
        createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.getAppPreference()))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()

    /**
     * This is the only client here built with RequestBuilderInterceptorWithExactLocales in place
     * of RequestBuilderInterceptor. It feeds only the VACCINATION Retrofit, and through it
     * VaccinationApi. Responses are still checked by ResponseCheckerInterceptor.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.VACCINATION)
    @JvmName("provideOkHttpClientVaccination\$network_api_productRelease")
    internal fun provideOkHttpClientVaccination(localStorageHelper: LocalStorageHelper,
                                                 serverErrorHandler: ServerErrorHandler
    ): OkHttpClient {
        return createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptorWithExactLocales(localStorageHelper.getAppPreference()))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()
    }

    /**
     * Same client and base URL as the converter-factory Retrofit under the other qualifier, but
     * this one decodes with Scalars and Gson instead of ResponseConverterFactory. PushApi is
     * created from it.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED)
    @JvmName("provideRetrofitAuthenticated\$network_api_productRelease")
    internal fun provideRetrofitAuthenticated(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofitBuilder(NetworkConstants.BASE_LK_API, okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonConverter.get()))
            .build()


    /**
     * This client's one interceptor points a request at the app's host setting, as
     * RequestBuilderInterceptor does; requests made with it get no other RequestBuilderInterceptor
     * changes and no ResponseCheckerInterceptor handling.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED)
    @JvmName("provideOkHttpClient\$network_api_productRelease")
    internal fun provideOkHttpClient(): OkHttpClient =
        createOkHttpClientBuilder()
            .addInterceptor { chain ->
                val request = chain.request()
                // The host is read from AppPreferences inside the lambda, so every request picks
                // up the host stored at that moment. A changed setting takes effect without
                // rebuilding this singleton client. The request's own URL is passed in alongside
                // the host.
                chain.proceed(request.newBuilder().apply { updateUrl(AppPreferences.getInstance().host, request.url) }.build())
            }
            .build()


    /**
     * Same base URL and converters as the MY_O_AUTHENTICATED Retrofit, but its client carries only
     * the host-rewriting interceptor.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED)
    internal fun provideRetrofit(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofitBuilder(NetworkConstants.BASE_LK_API, okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonConverter.get()))
            .build()

    /**
     * Built like the MY_O_AUTHENTICATED Retrofit, with the same client, base URL and
     * createRetrofit converters. It is still a separate instance, bound under Endpoint LK_API, and
     * LKApi is created from it.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_API)
    @JvmName("provideRetrofitLK\$network_api_productRelease")
    internal fun provideRetrofitLK(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_LK_API, okHttpClient)

    /**
     * Authenticated client with Scalars and Gson. The LK_AUTH_API Retrofit uses the same base URL
     * but a private client with AuthResponseInterceptor and ResponseConverterFactory.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_WA_API)
    @JvmName("provideRetrofitLKWA\$network_api_productRelease")
    internal fun provideRetrofitLKWA(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_LK_WA_API, okHttpClient)

    /**
     * LK_MEDIA_API and LK_MEDIA share BASE_LK_MEDIA_API and the unauthenticated client. This one
     * decodes with Scalars and Gson. The LK_MEDIA one uses ResponseConverterFactory plus an
     * RxJava2 call adapter.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_MEDIA_API)
    internal fun provideRetrofitLKMedia(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_LK_MEDIA_API, okHttpClient)

    /**
     * The base URL is BASE_LK_MEDIA_API with its last character dropped and "-trusted/" appended.
     * For example, a value ending in "api/" becomes one ending in "api-trusted/", which keeps the
     * trailing slash Retrofit demands of a base URL. An empty constant would make substring(0, -1)
     * throw. Eight APIs here are created from this Retrofit: DiscountCardApi, PlaceApi,
     * AvailableFeaturesApi, PromotionsNewsApi, TargetMarketingApi, IdentificationBonusApi,
     * PushServiceApi and InfoblockApi.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_MEDIA_API_TRUSTED)
    @JvmName("provideRetrofitLKMediaTrusted\$network_api_productRelease")
    internal fun provideRetrofitLKMediaTrusted(
        @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY)
        okHttpClient: OkHttpClient, context: Context
    ): Retrofit =
        createRetrofitBuilder(
            NetworkConstants.BASE_LK_MEDIA_API.run { substring(0, length - 1) } + "-trusted/", okHttpClient
        )
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()

    /**
     * MediaApi is created from this Retrofit, so its calls go through the host-rewriting client,
     * ResponseConverterFactory and the RxJava2 adapter.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_MEDIA)
    @JvmName("provideRetrofitMedia\$network_api_productRelease")
    internal fun provideRetrofitMedia(
        @WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED)
        okHttpClient: OkHttpClient, context: Context
    ): Retrofit = createRetrofitWithCustomConverterFactory(
        NetworkConstants.BASE_LK_MEDIA_API,
        okHttpClient,
        context
    )

    /**
     * Retrofit consults converter and call-adapter factories in the order they were added. This
     * helper is the only place in this module that adds an RxJava2 call adapter itself, after
     * ResponseConverterFactory.
     */
    private fun createRetrofitWithCustomConverterFactory(
        url: String,
        okHttpClient: OkHttpClient,
        context: Context
    ) =
        createRetrofitBuilder(url, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * INFO, O and O_APP all use the unauthenticated client with Scalars and Gson, differing only
     * in base URL. Requests through them skip ResponseCheckerInterceptor.
     */
    @Provides
    @Singleton
    @Endpoint(URL.INFO)
    internal fun provideRetrofitINFO(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_INFO_URL, okHttpClient)

    /**
     * The injected client is the converter-factory one, yet decoding here is Scalars and Gson via
     * createRetrofit. UserBalanceApi and AdsBoardApi are created from it.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_URL)
    @JvmName("provideRetrofitBaseUrl\$network_api_productRelease")
    internal fun provideRetrofitBaseUrl(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_LK_URL, okHttpClient)

    @Provides
    @Singleton
    @Endpoint(URL.O)
    internal fun provideRetrofitO(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_O_URL, okHttpClient)

    @Provides
    @Singleton
    @Endpoint(URL.O_APP)
    @JvmName("provideRetrofitOApp\$network_api_productRelease")
    internal fun provideRetrofitOApp(@WebServiceQualifier(webService = WebService.MY_O_UNAUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.BASE_O_APP_URL, okHttpClient)

    /**
     * BASE_LK_URL again, but with the MY_O_AUTHENTICATED client and ResponseConverterFactory. An
     * API that needs that converter on this base URL must bind to this qualifier rather than
     * Endpoint LK_URL.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.BASE_LK_URL_AUTH_WITH_CONVERTER)
    @JvmName("provideRetrofitAuthenticatedWithConverterToBaseUrl\$network_api_productRelease")
    internal fun provideRetrofitAuthenticatedWithConverterToBaseUrl(
        @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED)
        okHttpClient: OkHttpClient, context: Context
    ): Retrofit =
        createRetrofitBuilder(NetworkConstants.BASE_LK_URL, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()

    /**
     * ScalarsConverterFactory must be added before GsonConverterFactory. Retrofit uses the first
     * factory that accepts a type, and the Gson factory accepts every type, so the reverse order
     * would route String and primitive bodies through JSON parsing.
     */
    private fun createRetrofit(url: String, okHttpClient: OkHttpClient): Retrofit {
        return createRetrofitBuilder(url, okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonConverter.get()))
            .build()
    }

    /**
     * Builds a private client instead of injecting a shared one. It is the only chain here with
     * AuthResponseInterceptor in place of ResponseCheckerInterceptor. Each AppPreferences(context)
     * call constructs a separate object, one for each interceptor. The client is still created
     * once, because the singleton Retrofit holds it. AuthApi is created from this Retrofit.
     */
    @Provides
    @Singleton
    @Endpoint(URL.LK_AUTH_API)
    @JvmName("provideRetrofitForUnauthenticatedRoutes\$network_api_productRelease")
    internal fun provideRetrofitForUnauthenticatedRoutes(context: Context): Retrofit {
        val client = createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptor(AppPreferences(context)))
            .addInterceptor(AuthResponseInterceptor(AppPreferences(context)))
            .build()
        return createRetrofitBuilder(NetworkConstants.BASE_LK_WA_API, client)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()
    }

    /**
     * Authenticated client with Scalars and Gson against SAIMA_URL.
     */
    @Provides
    @Singleton
    @Endpoint(URL.SAIMA_URL)
    internal fun provideRetrofitSaimaUrl(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(NetworkConstants.SAIMA_URL, okHttpClient)


    /**
     * Pairs the exact-locales client with VACCINATION_URL and ResponseConverterFactory.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.VACCINATION)
    @JvmName("provideRetrofitForVaccinationUrl\$network_api_productRelease")
    internal fun provideRetrofitForVaccinationUrl(
        @WebServiceQualifier(webService = WebService.VACCINATION)
        okHttpClient: OkHttpClient, context: Context
    ): Retrofit =
        createRetrofitBuilder(NetworkConstants.VACCINATION_URL, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()

    /**
     * Authenticated client with ResponseConverterFactory on the MSISDN_MANAGEMENT base URL.
     */
    @Provides
    @Singleton
    @Endpoint(URL.MSISDN_MANAGEMENT)
    @JvmName("provideRetrofitForChangeNumberUrl\$network_api_productRelease")
    internal fun provideRetrofitForChangeNumberUrl(
        @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED)
        okHttpClient: OkHttpClient, context: Context
    ): Retrofit =
        createRetrofitBuilder(NetworkConstants.MSISDN_MANAGEMENT, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()

    /**
     * Same interceptors as the MY_O_AUTHENTICATED client but its own instance. Changes to this
     * builder reach only the MANUAL_FINES_API Retrofit and ManualFinesApi.
     */
    @Provides
    @Singleton
    @WebServiceQualifier(webService = WebService.MANUAL_FINES)
    @JvmName("provideOkHttpManualFines\$network_api_productRelease")
    internal fun provideOkHttpManualFines(
        localStorageHelper: LocalStorageHelper,
        serverErrorHandler: ServerErrorHandler
    ): OkHttpClient =
        createOkHttpClientBuilder()
            .addInterceptor(RequestBuilderInterceptor(localStorageHelper.getAppPreference()))
            .addInterceptor(ResponseCheckerInterceptor(localStorageHelper, serverErrorHandler))
            .build()

    /**
     * Combines the manual-fines client with MANUAL_FINES_URL and ResponseConverterFactory.
     */
    @Provides
    @Singleton
    @Endpoint(URL.MANUAL_FINES_API)
    @JvmName("provideRetrofitForManualFines\$network_api_productRelease")
    internal fun provideRetrofitForManualFines(
        @WebServiceQualifier(webService = WebService.MANUAL_FINES) okHttpClient: OkHttpClient,
        context: Context
    ): Retrofit =
        createRetrofitBuilder(NetworkConstants.MANUAL_FINES_URL, okHttpClient)
            .addConverterFactory(ResponseConverterFactory(GsonConverter.get(), context)).build()

    // API

    @Provides
    @Singleton
    @JvmName("provideAuthApi\$network_api_productRelease")
    internal fun provideAuthApi(@Endpoint(URL.LK_AUTH_API) retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    /**
     * Retrofit.create returns a proxy whose calls use the bound Retrofit's base URL, client and
     * converters. The qualifier on each parameter below therefore decides the host, the
     * interceptors and the decoding for the whole interface.
     */
    @Provides
    @Singleton
    @JvmName("provideProfileApi\$network_api_productRelease")
    internal fun provideProfileApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    /**
     * ONetworkApi goes through the unauthenticated client, so only the host rewrite touches its
     * requests.
     */
    @Provides
    @Singleton
    @JvmName("provideONetworkApiService\$network_api_productRelease")
    internal fun provideONetworkApiService(@Endpoint(URL.O_APP) retrofit: Retrofit): ONetworkApi =
        retrofit.create(ONetworkApi::class.java)

    /**
     * The only API on the LK_MEDIA Retrofit, the one that adds the RxJava2 call adapter.
     */
    @Provides
    @Singleton
    @JvmName("provideMediaApiService\$network_api_productRelease")
    internal fun provideMediaApiService(@Endpoint(URL.LK_MEDIA) retrofit: Retrofit): MediaApi =
        retrofit.create(MediaApi::class.java)

    /**
     * Shares the BASE_LK_API converter Retrofit and its MY_O_AUTHENTICATED client with ProfileApi.
     */
    @Provides
    @Singleton
    @JvmName("provideTrafficFinesApi\$network_api_productRelease")
    internal fun provideTrafficFinesApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): TrafficFinesApi =
        retrofit.create(TrafficFinesApi::class.java)

    /**
     * The only API on the MANUAL_FINES_API Retrofit.
     */
    @Provides
    @Singleton
    @JvmName("provideManualFinesApiService\$network_api_productRelease")
    internal fun provideManualFinesApiService(@Endpoint(URL.MANUAL_FINES_API) retrofit: Retrofit): ManualFinesApi =
        retrofit.create(ManualFinesApi::class.java)

    /**
     * PushApi is the only API here on the MY_O_AUTHENTICATED Retrofit, so its bodies use Scalars
     * and Gson rather than ResponseConverterFactory.
     */
    @Provides
    @Singleton
    @JvmName("providePushApi\$network_api_productRelease")
    internal fun providePushApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED) retrofit: Retrofit): PushApi =
        retrofit.create(PushApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePostpaidGroupApi\$network_api_productRelease")
    internal fun providePostpaidGroupApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): PostpaidGroupApi =
        retrofit.create(PostpaidGroupApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideReservationPhoneNumbersApi\$network_api_productRelease")
    internal fun provideReservationPhoneNumbersApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): ReservationPhoneNumbersApi =
        retrofit.create(ReservationPhoneNumbersApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideGovServiceApi\$network_api_productRelease")
    internal fun provideGovServiceApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): GovServiceApi =
        retrofit.create(GovServiceApi::class.java)

    /**
     * This provider and the seven like it below bind to the trusted media base URL built by
     * cutting the last character and adding "-trusted/".
     */
    @Provides
    @Singleton
    @JvmName("provideDiscountCardApi\$network_api_productRelease")
    internal fun provideDiscountCardApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED)  retrofit: Retrofit): DiscountCardApi =
        retrofit.create(DiscountCardApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePlaceApi\$network_api_productRelease")
    internal fun providePlaceApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED)  retrofit: Retrofit): PlaceApi =
        retrofit.create(PlaceApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideAvailableFeaturesApi\$network_api_productRelease")
    internal fun provideAvailableFeaturesApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED)  retrofit: Retrofit): AvailableFeaturesApi =
        retrofit.create(AvailableFeaturesApi::class.java)

    /**
     * SpecialTariffApi comes from another package but is served by the same BASE_LK_API converter
     * Retrofit as ProfileApi.
     */
    @Provides
    @Singleton
    @JvmName("provideMektepApi\$network_api_productRelease")
    internal fun provideMektepApi(@WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit): SpecialTariffApi =
        retrofit.create(SpecialTariffApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePromotionsNewsApi\$network_api_productRelease")
    internal fun providePromotionsNewsApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): PromotionsNewsApi =
        retrofit.create(PromotionsNewsApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideTargetMarketingApi\$network_api_productRelease")
    internal fun provideTargetMarketingApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): TargetMarketingApi =
        retrofit.create(TargetMarketingApi::class.java)

    /**
     * VaccinationApi is the only API whose requests pass through
     * RequestBuilderInterceptorWithExactLocales.
     */
    @Provides
    @Singleton
    @JvmName("provideVaccinationApi\$network_api_productRelease")
    internal fun provideVaccinationApi(@WebServiceQualifier(webService = WebService.VACCINATION) retrofit: Retrofit): VaccinationApi =
        retrofit.create(VaccinationApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideIdentificationBonusApi\$network_api_productRelease")
    internal fun provideIdentificationBonusApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): IdentificationBonusApi =
        retrofit.create(IdentificationBonusApi::class.java)

    @Provides
    @Singleton
    @JvmName("providePushServiceApi\$network_api_productRelease")
    internal fun providePushServiceApi(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): PushServiceApi =
        retrofit.create(PushServiceApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideInfoblockApiService\$network_api_productRelease")
    internal fun provideInfoblockApiService(@Endpoint(URL.LK_MEDIA_API_TRUSTED) retrofit: Retrofit): InfoblockApi =
        retrofit.create(InfoblockApi::class.java)

    /**
     * UserBalanceApi and AdsBoardApi share the LK_URL Retrofit, which uses the converter-factory
     * client but Scalars and Gson decoding.
     */
    @Provides
    @Singleton
    @JvmName("provideUserBalanceApiService\$network_api_productRelease")
    internal fun provideUserBalanceApiService(@Endpoint(URL.LK_URL) retrofit: Retrofit): UserBalanceApi =
        retrofit.create(UserBalanceApi::class.java)

    /**
     * LKApi uses the Endpoint LK_API Retrofit, a separate instance set up like the
     * MY_O_AUTHENTICATED one.
     */
    @Provides
    @Singleton
    @JvmName("provideLKApiService\$network_api_productRelease")
    internal fun provideLKApiService(@Endpoint(URL.LK_API) retrofit: Retrofit): LKApi =
        retrofit.create(LKApi::class.java)

    @Provides
    @Singleton
    @JvmName("provideAdsBoardApi\$network_api_productRelease")
    internal fun provideAdsBoardApi(@Endpoint(URL.LK_URL) retrofit: Retrofit): AdsBoardApi =
        retrofit.create(AdsBoardApi::class.java)

    /**
     * AnalyticsApi comes from the wallet package but is created from the BASE_LK_API converter
     * Retrofit.
     */
    @Provides
    @Singleton
    @JvmName("provideAnalyticsApi\$network_api_productRelease")
    internal fun provideAnalyticsApi(
        @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY)
        retrofit: Retrofit
    ): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    /**
     * NotificationCenterApi shares the converter-factory Retrofit, and so its
     * ResponseConverterFactory decoding, with ProfileApi.
     */
    @Provides
    @Singleton
    @JvmName("provideNotificationsCenterApi\$network_api_productRelease")
    internal fun provideNotificationsCenterApi(
        @WebServiceQualifier(webService = WebService.MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY) retrofit: Retrofit
    ): NotificationCenterApi = retrofit.create(NotificationCenterApi::class.java)
}
