/*
 * Declares Retrofit POSTs for a service catalogue, request history, input fields, ordering a
 * service and fetching its result. Every form-encoded call wraps its input in a single field named
 * payload.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo
import kg.o.nurtelecom.network_api.moy_o.model.GovServicesResponse
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import kg.o.nurtelecom.network_api.moy_o.model.RequestedServiceInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GovServiceApi {



    /**
     * The version and catalogue calls send no body.
     */
    @POST("getCatalogVersion")
    fun fetchCatalogVersion(): Observable<JsonObject>



    @POST("getCatalogWithUserType")
    fun fetchCatalog(): Observable<GovServicesResponse>



    @FormUrlEncoded
    @POST("getMangustHistory ")
    fun fetchRequestsHistory(@Field("payload") payLoad: String): Observable<List<RequestedService>>



    /**
     * The map is handed to Retrofit's string conversion as one value, not expanded into separate
     * fields.
     */
    @FormUrlEncoded
    @POST("getResultSize")
    fun fetchResultSize(@Field("payload") payLoad: HashMap<String, Int>): Observable<Int>



    @FormUrlEncoded
    @POST("getServiceInfo")
    fun fetchServiceInputFields(@Field("payload") payLoad: HashMap<String, Long>): Observable<GovServiceInputFieldInfo>



    @FormUrlEncoded
    @POST("requestPayableCertificate")
    fun requestService(@Field("payload") payLoad: Map<String, @JvmSuppressWildcards Any>): Observable<RequestedService>



    @FormUrlEncoded
    @POST("getDocumentData")
    fun fetchRequestedServiceResult(@Field("payload") payLoad: HashMap<String, Long>): Observable<RequestedServiceInfo>
}
