/*
 * Retrofit form POSTs that report the push-notification device token and confirm that a given push
 * was received.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import storage.prefs.AppPreferences

/**
 * Интерфейс для операций с токеном устройства для пуш-уведомлений
 */
interface PushApi {

    /**
     * Shares the updateSubscriberToken endpoint with updateDeviceToken. Here deviceId and
     * deviceType default to empty strings, and an Authorization header is set from the stored
     * AppPreferences token, read at call time unless the caller passes one in.
     */
    @FormUrlEncoded
    @POST("updateSubscriberToken")
    fun removeDeviceToken(
        @Header("Authorization") authorizationToken: String = AppPreferences.getInstance().token,
        @Field("requestModel") ban: String,
        @Field("deviceId") deviceToken: String = "",
        @Field("deviceType") deviceType: String = ""
    ): Observable<Any>

    @FormUrlEncoded
    @POST("updateSubscriberToken")
    fun updateDeviceToken(
        @Field("requestModel") ban: String,
        @Field("deviceId") deviceToken: String,
        @Field("deviceType") deviceType: String
    ): Observable<Any>

    @FormUrlEncoded
    @POST("receivePushNotification")
    fun notifyPushObtainment(@Field("pushId") pushId: String): Observable<Any>
}
