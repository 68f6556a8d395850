/*
 * Retrofit declaration that searches available numbers, sending the given pattern as the
 * msisdnPattern query parameter.
 */
package welradex.chat.network

import choose_number.model.NumberSuggestion
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChooseNumberApi {

    @GET("billing/msisdn/availables")
    fun searchNumbers(@Query("msisdnPattern") searchNumber: String): Observable<List<NumberSuggestion>>

}
