/*
 * Declares Retrofit calls that fetch commission amounts or commission info for either a service,
 * keyed by a Long id, or a merchant, keyed by a String id. Each service and merchant pair reuses
 * the same cmd value and differs only in the id field sent.
 */
package wallet.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommissionApi {

    /**
     * Because cmd comes first and has a default, callers that omit it must pass the later
     * arguments by name.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getServiceCommission(
        @Field("cmd") cmd: String = "get.service.commission",
        @Field("service_id") serviceId: Long,
        @Field("payment_methods") paymentMethods: String
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getMerchantCommission(
        @Field("cmd") cmd: String = "get.service.commission",
        @Field("merchant_id") merchantId: String,
        @Field("payment_methods") paymentMethods: String
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getServiceCommissionInfo(
        @Field("cmd") cmd: String = "get.service.commission.info",
        @Field("service_id") serviceId: Long
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getMerchantCommissionInfo(
        @Field("cmd") cmd: String = "get.service.commission.info",
        @Field("merchant_id") merchantId: String
    ): Observable<JsonObject>
}
