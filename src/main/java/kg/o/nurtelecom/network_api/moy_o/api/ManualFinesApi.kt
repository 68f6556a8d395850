/*
 * Fetches manual fines for a ban and inn pair, either as the full list from the v3 endpoint or as
 * only the unpaid count, an Int.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.ManualFinesResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ManualFinesApi {



    @GET("v3/user-manual-fines")
    fun fetchAllManualFines(@Query("ban") ban: String, @Query("inn") inn: String): Observable<ManualFinesResponse>



    @GET("get-user-fines-count")
    fun fetchUnpaidManualFineCount(@Query("ban") ban: String, @Query("inn") inn: String): Observable<Int>
}
