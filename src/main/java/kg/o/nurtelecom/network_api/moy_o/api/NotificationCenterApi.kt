/*
 * Declares Retrofit calls for push notification settings, senders, unread counts, paged
 * notification lists, marking a category read and text search, each returning a Single.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Single

import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationCountModel
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationCenterApi {



    @POST("getNotificationServiceState")
    fun getPushService(): Single<Boolean>



    /**
     * isEnabled goes as a form field, and the reply is typed Unit.
     */
    @FormUrlEncoded
    @POST("setPushService")
    fun setPushService(
            @Field("isEnabled") isEnabled: Boolean
    ): Single<Unit>



    @POST("getNotificationSenders")
    fun getNotificationSenders(@Query("lang") language: String): Single<List<NotificationSenderModel>>



    /**
     * The ban goes into the path and requestModel into the query string.
     */
    @GET("getTotalUnreadNotifications/{ban}")
    fun getUnreadNotificationsCount(
            @Path("ban") ban: String, @Query("requestModel") requestModel: String
    ): Single<NotificationCountModel>



    /**
     * lang travels in the query while category and page travel as form fields named categoryId and
     * pageId.
     */
    @FormUrlEncoded
    @POST("getNotifications")
    fun getNotifications(
            @Query("lang") language: String,
            @Field("categoryId") categoryId: Int,
            @Field("pageId") page: Int): Single<List<NotificationModel>>



    @FormUrlEncoded
    @POST("readAll")
    fun readAll(@Field("categoryId") categoryId: Int): Single<Unit>



    /**
     * Here page is a query parameter rather than pageId in the form, and a null categoryId is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("searchByQuery")
    fun searchByQuery(
            @Query("lang") language: String,
            @Field("textPart") query: String,
            @Field("categoryId") categoryId: Int?,
            @Query("page") page: Int
    ): Single<List<NotificationModel>>
}
