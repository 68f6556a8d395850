/*
 * Retrofit calls for news and promotions: a localized list, a single item by id, an unread count
 * since a date, marking events read and a version check. Calls that need a language send it as the
 * lang query parameter, and every call yields an RxJava Observable.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.EventsInfo
import kg.o.nurtelecom.network_api.moy_o.model.UnreadEventsInfo
import kg.o.nurtelecom.network_api.moy_o.model.VersionsInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import storage.database.lk.model.Promotion

interface PromotionsNewsApi {

    @GET("news-promotions/get-news-promotions")
    fun getPromotionsNews(@Query("lang") language: String): Observable<List<Promotion>>

    @GET("news-promotions/get-news-promotion/{id}")
    fun getPromotionInfo(@Path("id") promotionId: Long, @Query("lang") language: String): Observable<Promotion>

    @GET("news-promotions/get-unread-count")
    fun getUnreadNewsCount(@Query("date") date: String): Observable<UnreadEventsInfo>

    /**
     * The EventsInfo object goes out as the request body through the configured Retrofit
     * converter, and the reply is mapped to Unit.
     */
    @POST("news-promotions/set-events-read")
    fun setPromotionRead(@Body installedAppListRequestBody: EventsInfo): Observable<Unit>

    @GET("news-promotions/get-version")
    fun getVersion(): Observable<VersionsInfo>
}
