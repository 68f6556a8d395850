/*
 * Loads terminal and office map points: a bodiless POST fetches the full list, a GET fetches the
 * version string, and a form post fetches one point. A null pointId or categoryId is left out of
 * that form.
 */
package wallet.network.api

import io.reactivex.Observable
import io.reactivex.Single
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface TerminalAndOfficesApi {

    @POST("getAllMapPoints")
    fun fetchTerminalsOffices(): Observable<List<TerminalOfficesInfo>>

    @GET("getMapPointsVersion")
    fun getVersion(): Observable<String>

    @FormUrlEncoded
    @POST("getOneMapPoint")
    fun fetchDetailedTerminalInfo(
        @Field("pointId") pointId: Int?,
        @Field("categoryId") categoryId: Long?
    ): Single<TerminalOfficesInfo>
}
