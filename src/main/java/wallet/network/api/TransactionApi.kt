/*
 * Requests the user's transactions from their own versioned path, still sends cmd as a form field,
 * and returns raw JSON.
 */
package wallet.network.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TransactionApi {

    @FormUrlEncoded
    @POST("v1/application/getMyTransactions")
    fun getMyTransactions(
        @Field("cmd") cmd: String = "getMyTransactions"
    ): Observable<JsonObject>
}
