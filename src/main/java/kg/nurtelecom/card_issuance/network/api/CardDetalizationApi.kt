/*
 * Retrofit declarations for two form-encoded POST calls that fetch a card's transactions by its
 * UUID, one for each card-scheme endpoint. Each call sends a "cmd" field whose default matches its
 * endpoint name.
 */
package kg.nurtelecom.card_issuance.network.api

import io.reactivex.Observable
import kg.nurtelecom.card_issuance.model.TransactionsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardDetalizationApi {

    // card detalization
    @FormUrlEncoded
    @POST("v1/processing/getElcartTransactions")
    fun getElcartTransactions(@Field("cmd") cmd: String = "getElcartTransactions", @Field("cardUUID") cardUUID: String): Observable<TransactionsResponse>

    /**
     * Because `cardUUID` follows the defaulted `cmd`, Kotlin callers that rely on the default must
     * pass `cardUUID` by name.
     */
    @FormUrlEncoded
    @POST("v1/processing/getVisaTransactions")
    fun getVisaTransactions(@Field("cmd") cmd: String = "getVisaTransactions", @Field("cardUUID") cardUUID: String): Observable<TransactionsResponse>
}
