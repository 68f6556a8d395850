/*
 * Retrofit description of the municipal-services endpoints, resolved against the municipal base
 * URL. It covers listing, adding, updating and deleting saved bills, fetching service types,
 * input-field validations and indication periods, and sending counter readings. Every call returns
 * an RxJava Observable except the delete, which is a Completable carrying only success or failure.
 * The signatures accept nullable path arguments, but Retrofit rejects a null path value with an
 * exception when the call is built.
 */
package o.municipal.network.api

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

import o.municipal.domain.model.IndicationPeriod
import o.municipal.domain.model.InputField
import o.municipal.domain.model.MunicipalInfo

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MunicipalServicesApi {

    @GET("requisites")
    fun getYourOwnMunicipalBillsList(): Observable<MutableList<MunicipalInfo>>

    @GET("requisites/{typeUtilityService}/bill/{bill}")
    fun getMunicipalBillDetailInfo(@Path("typeUtilityService") municipalType: String?,
                                   @Path("bill") bill: String?): Observable<MunicipalInfo>

    @DELETE("requisites/{utilityId}")
    fun removeMunicipalBillFromServer(@Path("utilityId") municipalId: Long?): Completable

    @GET("types")
    fun getAvailableMunicipalServices(): Observable<MutableList<MunicipalInfo>>

    @GET("configuration/validations/{type}")
    fun getInputFieldConfigurations(@Path("type") municipalType: String?): Observable<MutableList<InputField>>

    @GET("configuration/indication-period/{type}")
    fun getIndicationPeriod(@Path("type") municipalType: String?): Observable<IndicationPeriod>

    @POST("requisites/{typeUtilityService}")
    fun addNewBill(@Path("typeUtilityService") municipalType: String?, @Body info: HashMap<String, String>): Observable<MunicipalInfo>

    /**
     * Unlike addNewBill, the target path also holds the numeric bill id, and the same string field
     * map is sent as the body.
     */
    @PUT("requisites/{typeUtilityService}/{billId}")
    fun updateBill(@Path("typeUtilityService") municipalType: String?,
                      @Path("billId") billId: Long?,
                      @Body info: HashMap<String, String>): Observable<MunicipalInfo>

    @POST("gazprom/dispatch-counters")
    fun sentCounterInfo(@Body info: MunicipalInfo?): Observable<String>
}
