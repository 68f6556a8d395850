/*
 * Two form POSTs under notification/. createOrder sends an msisdn and yields a Long, and
 * getOrderResult looks up a result by a Long id and returns it as a string.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InAppApi {
	@FormUrlEncoded
	@POST("notification/createOrder")
	fun createOrder(@Field("msisdn") msisdn: String): Observable<Response<Long>>

	@FormUrlEncoded
	@POST("notification/getOrderResult")
	fun getOrderResult(@Field("id") id: Long): Observable<Response<String>>
}
