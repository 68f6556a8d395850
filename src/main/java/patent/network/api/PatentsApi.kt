/*
 * Declares the Retrofit endpoints for patents: dictionary lookups for regions, districts and
 * activity types, patent listing by pin, creating and extending a patent, and fetching a payment
 * code. Every call returns an RxJava Observable, and all but getPaymentCode send a language
 * header.
 */
package patent.network.api

import io.reactivex.Observable
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Patent
import patent.network.model.PaymentCode
import patent.network.model.PaymentPatent
import patent.network.model.Region
import patent.network.model.Requisite
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import storage.prefs.AppPreferences

interface PatentsApi {

    /**
     * The language default is read from AppPreferences on each Kotlin call, so a changed language
     * applies to the next request, while Java callers must pass it themselves.
     */
    @POST("dictionary/createPatent")
    fun createPatent(
        @Header("language") lang: String = AppPreferences.getInstance().language,
        @Body body: Requisite
    ): Observable<PaymentPatent>

    @POST("dictionary/extendPatent")
    fun patentProlongate(
        @Header("language") lang: String = AppPreferences.getInstance().language,
        @Body body: Requisite
    ): Observable<PaymentPatent>

    @GET("dictionary/getPatents")
    fun getPatents(
        @Header("language") lang: String = AppPreferences.getInstance().language,
        @Query("pin") pin: String
    ): Observable<List<Patent>>

    @GET("dictionary/getRegions")
    fun getRegions(
        @Header("language") lang: String = AppPreferences.getInstance().language
    ): Observable<List<Region>>

    /**
     * Districts are filtered by the numeric region id, whereas activity types are filtered by a
     * district code string.
     */
    @GET("dictionary/getDistricts")
    fun getDistricts(
        @Header("language") lang: String = AppPreferences.getInstance().language,
        @Query("region") region: Long
    ): Observable<List<District>>

    @GET("dictionary/getActivityTypes")
    fun getActivityTypes(
        @Header("language") lang: String = AppPreferences.getInstance().language,
        @Query("districtCode") district: String
    ): Observable<List<ActivityType>>

    @GET("payment/getPaymentCode")
    fun getPaymentCode(
        @Query("patentId") patentId: Long
    ): Observable<PaymentCode>
}
