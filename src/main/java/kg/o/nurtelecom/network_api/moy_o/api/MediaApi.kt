/*
 * Fetches service centres for a locale sent as a form field; the list and its items may be null.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MediaApi {



    @FormUrlEncoded
    @POST("getOffices")
    fun fetchOffices(@Field("locale") locale: String): Observable<List<ServiceCenter?>?>
}
