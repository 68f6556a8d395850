/*
 * Posts a JSON array body, not a form, to a separate tax calculator path with serviceId in the
 * query, and returns the computed tax as a Double.
 */
package wallet.network.api

import com.google.gson.JsonArray
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TaxesApi {

    @POST("payment-aggregator/trusted/calculator/tax")
    fun calculateTax(@Query("serviceId") serviceId: Long, @Body jsonArray: JsonArray): Observable<Double>
}
