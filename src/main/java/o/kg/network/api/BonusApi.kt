package o.kg.network.api

import io.reactivex.Observable
import io.reactivex.Single

import o.kg.domain.model.BonusStatistic
import o.kg.domain.model.BonusesInfo
import o.kg.domain.model.History
import o.kg.domain.model.Partner

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the Retrofit instance from BonusWebService. Retrofit omits
 * a null hasGroupPartners from the query. fetchHistory sends the phone in the path, while
 * fetchBonusesStatistics sends it as the msisdn query parameter.
 */
interface BonusApi {
    //Check the balance on your bonus account
    @GET("bonuses/balance/amount")
    fun fetchBonusAmount():Observable<Double>

    //Get a list of possible partners
    @GET("bonuses")
    fun fetchPartners():Observable<List<Partner>>

    //Get information about a partner
    @GET("bonuses/{id}")
    fun fetchPartnerDetail(
        @Path(value = "id") partner:Int,
        @Query("hasGroupPartners") hasGroupPartners:Boolean? = null
    ):Observable<Partner>

    //Get the history of bonuses
    @GET("bonuses/operations/last/{phoneNumber}")
    fun fetchHistory(
        @Path("phoneNumber") phoneNumber:String,
        @Query(value = "startDate") startDate:String,
        @Query(value = "endDate") endDate:String,
        @Query(value = "search") search:String
    ):Observable<List<History>>

    //Get bonus description
    @GET("bonuses/info")
    fun fetchBonusesInfo(@Header("Accept-Language") lang:String):Single<BonusesInfo>

    //Get statistics
    @GET("bonuses/statistics")
    fun fetchBonusesStatistics(@Query("msisdn") msisdn:String): Single<BonusStatistic>

    //Get Nur Partner Id
    @GET("bonuses/get-nur-partner")
    fun fetchNurPartnerId(): Observable<Int>
}
