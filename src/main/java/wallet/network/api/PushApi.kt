/*
 * Registers and removes this device's push key with the server through form posts to trusted. When
 * its default is used, removeToken reads the stored token from AppPreferences at call time. It
 * returns a Call that the caller must execute or enqueue.
 */
package wallet.network.api

import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import storage.prefs.AppPreferences

interface PushApi {

    @FormUrlEncoded
    @POST("trusted")
    fun pushToken(
        @Field("pushkey") pushToken: String, @Field("os") os: String = "android",
        @Field("cmd") cmd: String = "send.key.push"
    ): Observable<LinkedTreeMap<String, Any>>

    @FormUrlEncoded
    @POST("trusted")
    fun removeToken(
        @Field("pushkey") pushToken: String = AppPreferences.getInstance().fcmToken,
        @Field("cmd") cmd: String = "del.key.push"
    ): Call<Void>
}
