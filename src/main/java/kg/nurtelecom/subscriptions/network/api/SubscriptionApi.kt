/*
 * Retrofit interface for the subscription service. Every call is a form-encoded POST to the same
 * "trusted" path, told apart only by the cmd field, whose default each method supplies. The
 * request interceptor later turns these form fields into a JSON body.
 */
package kg.nurtelecom.subscriptions.network.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import kg.nurtelecom.subscriptions.model.Subscription
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubscriptionApi {
    @FormUrlEncoded
    @POST("trusted")
    fun getSubscriptionInfo(
        @Field("cmd") cmd: String = "get.subscription.info",
        @Field("id") id: String
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getSubscriptionList(
        @Field("cmd") cmd: String = "get.subscription.list",
    ): Observable<List<Subscription>>

    @FormUrlEncoded
    @POST("trusted")
    fun cancelSubscription(
        @Field("cmd") cmd: String = "subscription.cancel",
        @Field("id") id: String
    ): Observable<JsonObject>

    /**
     * Here cmd comes last, so callers can pass id and type by position. Retrofit leaves null
     * fields out of the form.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getPaymentSources(
        @Field("id") id: String?,
        @Field("type") paymentType: TransactionType?,
        @Field("beneficiary") requisite: String? = null,
        @Field("cmd") cmd: String = "get.payment.methods"
    ): Observable<JsonObject>

    /**
     * The request interceptor turns subscribed_payment_source back into a number in the JSON body.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun saveSubscription(
        @Field("cmd") cmd: String = "subscription.save",
        @Field("id") id: String,
        @Field("subscribed_payment_source") paymentId: Int
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun confirmOtp(
        @Field("cmd") cmd: String = "subscription.save.confirm",
        @Field("id") id: String,
        @Field("code") code: Int
    ): Observable<JsonObject>
}
