/*
 * Declares a Retrofit interface for the account endpoints. Each method sends a POST to a
 * "trusted/" path and returns an RxJava Observable, so no request goes out until the caller
 * subscribes. All calls except getUserProfile and fetchFaqList are form-encoded, and most of them
 * name the account by a Long profileId. Every result except payment history is wrapped in the
 * shared Response type.
 */
package kg.nurtelecom.saima_account.api

import io.reactivex.Observable
import kg.nurtelecom.saima_account.domain.FaqSaima
import kg.nurtelecom.saima_account.domain.NotificationsLang
import kg.nurtelecom.saima_account.domain.OTVInfo
import kg.nurtelecom.saima_account.domain.PaymentHistory
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SaimaApi {

    /**
     * Sends a POST with no parameters and returns a list, so the caller has to handle zero or
     * several profiles, not just one.
     */
    @POST("trusted/getStSubscriberInfo")
    fun getUserProfile(): Observable<Response<List<SaimaProfile>>>

    @FormUrlEncoded
    @POST("trusted/deleteStSubscriberInfo")
    fun logout(
        @Field("profileId") profileId: Long
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("trusted/saimaTelecomAuth")
    fun authenticate(
        @Field("login") login: String,
        @Field("password") password: String,
    ): Observable<Response<SaimaProfile>>

    /**
     * The auth model goes out as one string field, so the caller must serialize any structured
     * model first. The caller also sets the format of the two date strings. The reply is a bare
     * list with no Response envelope, so the caller gets no status field here.
     */
    @FormUrlEncoded
    @POST("trusted/getStPaymentsHistoryList")
    fun fetchPaymentHistory(
        @Field("stAuthModel") authModel: String,
        @Field("profileId") profileId: Long,
        @Field("dateFromStr") dateFromStr: String,
        @Field("dateToStr") dateToStr: String
    ): Observable<List<PaymentHistory>>

    @FormUrlEncoded
    @POST("trusted/getNurMediaServicesInfo")
    fun getOTVServices(@Field("profileId") profileId: Long): Observable<Response<List<SaimaService>>>

    @FormUrlEncoded
    @POST("trusted/getSubscriberOtvInfo")
    fun fetchOtvDetails(@Field("profileId") profileId: Long): Observable<Response<OTVInfo>>

    @FormUrlEncoded
    @POST("trusted/stSubscriberEnableOtv")
    fun connectOTV(
        @Field("phone") phone: String,
        @Field("profileId") profileId: Long
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("trusted/changeStSubscriberPassword")
    fun changePassword(
        @Field("profileId") profileid: Long,
        @Field("newPassword") newPassword: String,
        @Field("oldPassword") oldPassword: String,
    ): Observable<Response<Boolean>>

    /**
     * Returns a Boolean payload, unlike checkLoginExistence, whose payload is a String.
     */
    @FormUrlEncoded
    @POST("trusted/checkStSubscriberPwdValidity")
    fun checkPassword(
        @Field("password") password: String,
        @Field("profileId") profileId: Long
    ): Observable<Response<Boolean>>

    @FormUrlEncoded
    @POST("trusted/checkStSubscriber")
    fun checkLoginExistence(
        @Field("login") login: String,
    ): Observable<Response<String>>

    @POST("trusted/getFaqList")
    fun fetchFaqList(): Observable<Response<List<FaqSaima>>>

    @FormUrlEncoded
    @POST("trusted/getServLanguage")
    fun getNotificationsLang(
        @Field("login") login: String
    ): Observable<Response<NotificationsLang>>

    @FormUrlEncoded
    @POST("trusted/setServLanguage")
    fun setNotificationsLang(
        @Field("login") login: String,
        @Field("language") language: String
    ): Observable<Response<String>>

}
