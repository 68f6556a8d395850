/*
 * Declares Retrofit calls for adding, updating and removing bank cards and for fetching parameters
 * for a card-adding form, all posted to the trusted path.
 */
package wallet.network.api

import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.Request

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.wallet.model.PaymentType

interface BankCardApi {

    /**
     * Only cardInfo is required; the card name, the payment id taken from the EL_CARD payment
     * type, and cmd all have defaults.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun addElCard(
        @Field("card_info") cardInfo: String,
        @Field("card_name") cardName: String = "Demir",
        @Field("payment_id") paymentId: Int = PaymentType.EL_CARD.id,
        @Field("cmd") cmd: String = "my.card.add"
    ): Observable<LinkedTreeMap<String, Any>>

    /**
     * This call is not form-encoded: Retrofit serializes the whole Request as the body, so no cmd
     * field is added here.
     */
    @POST("trusted")
    fun updateBankCard(
        @Body request: Request
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun removeBankCard(
        @Field("card_id") cardId: String,
        @Field("cmd") cmd: String = "my.card.del"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getDemirFormAddCreditCard(
        @Field("cmd") cmd: String = "demirbank.get.params"
    ): Observable<JsonObject>
}
