/*
 * Searches phone numbers by a search word. Unlike most calls here, the result is a bare list and
 * is not wrapped in Response.
 */
package kg.o.nurtelecom.network.api

import choose_number.model.NumberSuggestion

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChangeNumberApi {
	@FormUrlEncoded
	@POST("getPhoneNumbersBySeachWord")
	fun searchNumbers(@Field("searchNumber") number: String): Observable<List<NumberSuggestion>>
}
