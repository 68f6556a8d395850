/*
 * Declares the two gov services endpoints on the same relative path. A GET returns the service
 * list, and a POST sends the filled requisites and returns the check results. Both calls carry a
 * language header.
 */
package kg.o.nurtelecom.gov_services.network.api

import io.reactivex.Observable
import kg.o.nurtelecom.gov_services.network.model.GovService
import kg.o.nurtelecom.gov_services.network.model.GovServiceRequisite
import kg.o.nurtelecom.gov_services.network.model.GovServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface GovServicesApi {

    @GET("grs")
    fun getServices(
        @Header("language") language: String
    ): Observable<List<GovService>>

    @POST("grs")
    fun checkDocumentByService(
        @Body body: GovServiceRequisite,
        @Header("language") language: String
    ): Observable<List<GovServiceResult>>
}
