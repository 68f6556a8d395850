/*
 * Declares form-encoded Retrofit POSTs for account checks, one-time codes and passwords, each
 * returning an Observable of AuthResponse except the password removal call, which yields a
 * Boolean. Most calls identify the subscriber by the msisdn form field.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.AuthResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {



    /**
     * forAndroid defaults to true here and in the two one-time-code requests, so callers normally
     * omit it.
     */
    @FormUrlEncoded
    @POST("checkLkUserInfo")
    fun checkAccountExistence(
            @Field("msisdn") phone: String,
            @Field("forAndroid") forAndroid: Boolean = true
    ): Observable<AuthResponse>



    /**
     * otpType is a caller-supplied string; checkOTP sends the same field name along with the code.
     */
    @FormUrlEncoded
    @POST("sendOtpNewFlow")
    fun requestSmsOtp(
            @Field("msisdn") phone: String,
            @Field("otpType") otpType: String,
            @Field("forAndroid") forAndroid: Boolean = true
    ): Observable<AuthResponse>



    /**
     * The reset channel is passed as resetWay, a free string with no default.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    fun requestResetPasswordOTP(
            @Field("msisdn") phone: String,
            @Field("resetWay") resetType: String,
            @Field("forAndroid") forAndroid: Boolean = true
    ): Observable<AuthResponse>



    /**
     * Unlike the other inputs, info travels as the Additional-Information header; source defaults
     * to MOB.
     */
    @FormUrlEncoded
    @POST("checkOtp")
    fun checkOTP(
            @Field("msisdn") phone: String,
            @Field("code") otp: String,
            @Field("otpType") otpType: String,
            @Header("Additional-Information") info: String,
            @Field("source") source: String = "MOB"
    ): Observable<AuthResponse>



    @FormUrlEncoded
    @POST("login_by_strong_pass")
    fun loginByPassword(
            @Field("msisdn") phone: String,
            @Field("password") password: String
    ): Observable<AuthResponse>



    @FormUrlEncoded
    @POST("checkPasswordPower")
    fun createPassword(
            @Field("msisdn") phone: String,
            @Field("newPassword") newPassword: String
    ): Observable<AuthResponse>



    @FormUrlEncoded
    @POST("checkOldPasswordSpecial")
    fun checkOldPassword(
            @Field("msisdn") phone: String,
            @Field("oldPassword") currentPassword: String
    ): Observable<AuthResponse>



    /**
     * This call sends a requestModel string instead of msisdn.
     */
    @FormUrlEncoded
    @POST("removeUserPassword")
    fun removeNurSubscriberPassword(
            @Field("requestModel") requestModel: String,
            @Field("password") currentPassword: String
    ): Observable<Boolean>
}
