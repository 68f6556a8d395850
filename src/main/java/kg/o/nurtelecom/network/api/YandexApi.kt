/*
 * Single Retrofit POST with no parameters that fetches Yandex Plus status, wrapped in the shared
 * Response.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusInfo

import retrofit2.http.POST

interface YandexApi {

    @POST("yandex/trusted/v1/status")
    fun getYandexStatus(): Observable<Response<YandexPlusInfo>>
}
