/*
 * Fetches an infoblock description, selected by type and lang query parameters, as an
 * InfoblockDesc.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import storage.database.lk.model.InfoblockDesc

interface InfoblockApi {



    @GET("infoblock/get_infoblock/")
    fun getInfoblock(
            @Query("type") type: String,
            @Query("lang") lang: String
    ): Observable<InfoblockDesc>
}
