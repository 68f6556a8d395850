/*
 * Retrofit POST calls for vaccination info, status, PCR history and a certificate, split between
 * v1 and v2 paths and each returned as an RxJava Observable.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.network_api.moy_o.model.VaccinationStatus
import kg.o.nurtelecom.network_api.moy_o.model.VaccineUserAgreement
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VaccinationApi {

    @POST("v1/vaccine/info")
    fun getVaccinationInfo(): Observable<VaccineUserAgreement>

    @POST("v2/vaccine/status")
    fun getVaccinationStatus(): Observable<VaccinationStatus>

    @FormUrlEncoded
    @POST("v2/vaccine/pcrHistory")
    fun getPcrHistory(@Field("day") days: Int): Observable<List<Pcr>>

    /**
     * Both passport fields default to empty strings so callers may omit them, but they are still
     * sent as form fields.
     */
    @FormUrlEncoded
    @POST("v1/vaccine/certificate")
    fun getVaccinationCertificate(
            @Field("foreignPassportSeries") passportSeries: String = "",
            @Field("foreignPassportNumber") passportNumber: String = ""
    ): Observable<String>
}
