/*
 * Posts bonus-policy commands to the trusted endpoint, and the methods differ only in their
 * default cmd; confirm and reject also send an otp.
 */
package kg.o.nurtelecom.network_api.wallet.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GetBonusApi {

    @FormUrlEncoded
    @POST("trusted")
    fun sendBonusOTP(@Field("cmd") cmd: String = "send.bonus.policy.confirm.otp"): Observable<JsonObject>

    /**
     * With cmd first and defaulted, Kotlin callers pass otp by name; Retrofit leaves a null otp
     * out of the form.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun confirmBonusOTP(@Field("cmd") cmd: String = "confirm.bonus.policy.by.otp",
                        @Field("otp") otp: String?): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun rejectBonus(@Field("cmd") cmd: String = "reject.bonus.policy",
                    @Field("otp") otp: String?): Observable<JsonObject>
}
