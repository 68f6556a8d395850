/*
 * Declares one Retrofit call that posts a p2p payment of an Int amount to a phone number. Currency
 * defaults to KGS, and payment_id defaults to the E_WALLET type's id converted to a string.
 */
package wallet.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.wallet.model.PaymentType

interface MoneyTransferP2PApi {

    @FormUrlEncoded
    @POST("trusted")
    fun translation(
        @Field("to") phone: String,
        @Field("amount") amount: Int,
        @Field("desc") desc: String,
        @Field("currency") currency: String = "KGS",
        @Field("payment_id") paymentId: String = PaymentType.E_WALLET.id.toString(),
        @Field("cmd") cmd: String = "payment.p2p"
    ): Observable<JsonObject>
}
