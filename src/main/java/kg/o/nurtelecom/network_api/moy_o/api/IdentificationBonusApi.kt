/*
 * Fetches an identification bonus description by type and lang query, from the same infoblock
 * endpoint that InfoblockApi calls.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import storage.database.wallet.model.IdentificationDescConfig

interface IdentificationBonusApi {



    @GET("infoblock/get_infoblock/")
    fun getIdentificationBonus(
            @Query("type") type: String,
            @Query("lang") lang: String
    ): Observable<IdentificationDescConfig>
}
