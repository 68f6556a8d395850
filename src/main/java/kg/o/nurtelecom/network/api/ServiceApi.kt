/*
 * Declares Retrofit calls for services, price plans, SIM expiry and balance top-up relations, and
 * each returns an Observable of the shared Response wrapper around its payload. Calls that take
 * parameters are form-encoded POSTs, and parameterless calls are plain POSTs with no form fields.
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * this interface.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response

import org.json.JSONArray

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.lk.model.Service
import storage.database.lk.model.SimExpiration
import storage.database.lk.model.Tariff

interface ServiceApi {

    @FormUrlEncoded
    @POST("checkWorkflowStatus")
    fun checkWorkflowStatus(@Field("uuid") uuid: String): Observable<Response<String>>

    @FormUrlEncoded
    @POST("connectService")
    fun connectService(@Field("serviceId") rtkServiceId: Long?): Observable<Response<String>>

    @FormUrlEncoded
    @POST("changePricePlan")
    fun connectTariff(@Field("pricePlanId") tariffId: Long?): Observable<Response<String>>

    @FormUrlEncoded
    @POST("disconnectService")
    fun disconnectService(@Field("serviceId") rtkServiceId: Long?): Observable<Response<String>>

    @FormUrlEncoded
    @POST("getServiceDetail")
    fun fetServicesById(@Field("serviceId") id: Long?): Observable<Response<Service>>

    @POST("get-obonus-price-plans")
    fun getBonusTariffs(): Observable<Response<List<Tariff>>>

    @POST("elmektep/getAuthUrlWithToken")
    fun fetchElMektepUrl(): Observable<Response<String>>

    @POST("getActiveServices")
    fun getActiveServices(): Observable<Response<List<Service>>>

    @POST("getAvailableServices")
    fun getServices(): Observable<Response<List<Service>>>

    @FormUrlEncoded
    @POST("getAvailableServicesByCategory")
    fun getServicesByCategory(@Field("categoryId") categoryId: Long?): Observable<Response<List<Service>>>

    @FormUrlEncoded
    @POST("getActiveServicesByType")
    fun getActiveServiceByType(@Field("serviceType") type: Long): Observable<Response<List<Service>>>

    @FormUrlEncoded
    @POST("getAvailableServicesByType")
    fun getAvailableCallServicesByType(@Field("serviceType") type: Long): Observable<Response<List<Service>>>

    /**
     * Both values are required Strings, and the locale is sent as given with no default.
     */
    @FormUrlEncoded
    @POST("getSimExpiryDate")
    fun getSimExpiryDate(@Field("phoneNumber") phoneNumber: String, @Field("locale") locale: String): Observable<Response<SimExpiration>>

    @POST("getPricePlanList")
    fun getAllTariffs(): Observable<Response<List<Tariff>>>

    @FormUrlEncoded
    @POST("getPricePlanInfo")
    fun getTariffById(@Field("ppId") id: Long): Observable<Response<Tariff>>

    @POST("getBalanceNotificationRelation")
    fun getReplenishers(): Observable<Response<List<String>>> //Перечисление номеров тех кто может пополнять ваш счет

    /**
     * The whole JSONArray goes as one form value made by Retrofit's string conversion, which by
     * default is its toString() JSON text, such as ["a","b"].
     */
    @FormUrlEncoded
    @POST("setBalanceNotificationRelation")
    fun setReplenishers(@Field("value") list: JSONArray): Observable<Response<Any>>

    /**
     * The amount is sent as a String, so callers format it themselves before the call.
     */
    @FormUrlEncoded
    @POST("upBalanceInRouming")
    fun getReplenishment(@Field("msisdnB") enrichedMsisdn: String, @Field("amount") amountToEnrich: String): Observable<Response<Boolean>>

}
