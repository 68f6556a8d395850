/*
 * Form-encoded Retrofit POST calls for a user profile: updating the email, sending and checking a
 * one-time code, and setting the billing language. Several parameters default to AppPreferences
 * values. Kotlin reads those defaults on every call that omits them, so the next request picks up
 * a language change.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.OtpNotificationType
import kg.o.nurtelecom.network_api.moy_o.model.OtpResponse
import kg.o.nurtelecom.network_api.moy_o.model.SetOtpType
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import storage.prefs.AppPreferences

interface ProfileApi {

    @FormUrlEncoded
    @POST("updateUserProfileEmail")
    fun updateEmail(
            @Field("alienMsisdn") msisdn: String,
            @Field("email") email: String
    ): Observable<Boolean>

    /**
     * forAndroid defaults to true. otpType and otpNotificationType go out as form fields, so their
     * text comes from Retrofit's string conversion of each value.
     */
    @FormUrlEncoded
    @POST("sendOtpTrusted")
    fun sendOTP(
            @Field("msisdn") msisdn: String,
            @Field("otpType") otpType: SetOtpType,
            @Field("otpNotificationType") otpNotificationType: OtpNotificationType,
            @Field("locale") locale: String = AppPreferences.getInstance().language,
            @Field("forAndroid") forAndroid: Boolean = true
    ): Observable<OtpResponse>

    /**
     * source defaults to MOB. The reply is a plain Boolean rather than the OtpResponse that
     * sendOTP returns.
     */
    @FormUrlEncoded
    @POST("checkOtpTrusted")
    fun checkOTP(
            @Field("msisdn") phone: String,
            @Field("code") otp: String,
            @Field("otpType") otpType: SetOtpType,
            @Field("source") source: String = "MOB",
            @Field("locale") locale: String = AppPreferences.getInstance().language
    ): Observable<Boolean>

    @FormUrlEncoded
    @POST("updateBillingLanguage")
    fun updateBillingLanguage(@Field("language") locale: String = AppPreferences.getInstance().language): Observable<String>
}
