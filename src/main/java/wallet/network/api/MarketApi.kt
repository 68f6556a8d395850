/*
 * Posts a QR key to a market authentication path, without a cmd field, and returns the response as
 * a String.
 */
package wallet.network.api

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MarketApi {
    @FormUrlEncoded
    @POST("marketAuth/authentication")
    fun authenticateMarket(@Field("qrKey") qrKey: String): Observable<String>
}
