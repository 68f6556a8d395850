/*
 * Posts one event type name to the proxy. The reply is typed Any, so its body is not modelled.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MmpEventApi {
	@FormUrlEncoded
	@POST("wa/mmp-proxy/event/send")
	fun sendEvent(@Field("eventTypeName") eventTypeName: String): Observable<Any>
}
