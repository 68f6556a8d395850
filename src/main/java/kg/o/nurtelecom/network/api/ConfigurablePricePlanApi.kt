package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.nurtelecom.tariffs.model.Tariff

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The configurable ("tunable") price plan: its groups and services, and the configuration the
 * subscriber chose. A null selectedId is left out of the query.
 */
interface ConfigurablePricePlanApi {

    @GET("billing/price-plan/selection/tunablepp")
    fun fetchConfigurablePricePlan(
        @Query("type") type: String,
        @Query("pricePlanId") pricePlanId: Long,
        @Query("selectedId") selectedId: Long?
    ): Observable<Tariff>

    @POST("billing/price-plan/selection/select")
    fun setSelectedPricePlan(
        @Query("pricePlanId") pricePlanId: Long,
        @Body additionalData: Tariff
    ): Observable<Boolean>
}
