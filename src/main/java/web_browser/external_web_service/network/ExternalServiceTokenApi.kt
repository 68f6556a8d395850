/*
 * Retrofit interface with one form-encoded POST that requests an external token and emits the raw
 * JSON reply once.
 */
package web_browser.external_web_service.network

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExternalServiceTokenApi {

    @FormUrlEncoded
    @POST("v1/application/getExternalToken")
    fun requestExternalAlgaToken(
        @Field("serviceId") type: Long,
        @Field("cmd") cmd: String = "getExternalToken"
    ): Single<JsonObject>

}
