/*
 * Retrofit calls for app banners and ad statistics. Unlike the other APIs in this package, banners
 * arrive as a bare list and statistics as a Completable, with no Response wrapper.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Completable
import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.AdtStatistic
import kg.o.nurtelecom.network_api.moy_o.model.BannerModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import storage.prefs.AppPreferences

interface SupportApi {

    /**
     * lang has a default but comes first, so a Kotlin caller that omits it must pass themeMode by
     * name.
     */
    @GET("application-banners/get-banners")
    fun getBanners(@Query("lang") lang: String = AppPreferences.getInstance().language,
                   @Query("theme_type") themeMode: String): Observable<List<BannerModel>>

    /**
     * The number goes in a request header, and the converter serialises the AdtStatistic as the
     * body.
     */
    @POST("application-banners/statistic-notification")
    fun sendAdTargetStatistics(@Header("msisdn") userNumber: String, @Body adtStatistic: AdtStatistic): Completable
}
