/*
 * Retrofit declarations for the price-plan selection flow: listing plans and their parameters,
 * posting the chosen plan, and loading a configurable tariff. Every call returns an Observable
 * that emits the parsed response body, so callers choose the schedulers.
 */
package welradex.chat.network

import io.reactivex.Observable
import kg.nurtelecom.tariffs.model.Tariff
import welradex.chat.data.price_plan.PricePlan
import welradex.chat.data.price_plan.PricePlanParam
import welradex.chat.data.price_plan.SelectedPricePlanInfo
import welradex.chat.data.price_plan.SelectedPricePlanParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SelectPricePlanApi {

    @GET("billing/price-plan/selection")
    fun fetchPricePlans(): Observable<List<PricePlan>>

    @GET("billing/price-plan/selection/params")
    fun fetchPricePlanParams(): Observable<List<PricePlanParam>>

    @POST("billing/price-plan/selection/select")
    fun setSelectedPricePlan(@Body param: SelectedPricePlanParam): Observable<SelectedPricePlanInfo>

    /**
     * The plan id and type go out as query parameters; only the current choice is asked for, with
     * no earlier selection.
     */
    @GET("billing/price-plan/selection/tunablepp")
    fun fetchConfigurableTariff(
        @Query("type") type: String,
        @Query("pricePlanId") pricePlanId: Long
    ): Observable<Tariff>

    /**
     * Same endpoint as fetchConfigurableTariff, with the extra selectedId query parameter carrying
     * an earlier selection.
     */
    @GET("billing/price-plan/selection/tunablepp")
    fun fetchConfigurableTariffWithHistory(
        @Query("type") type: String,
        @Query("pricePlanId") pricePlanId: Long,
        @Query("selectedId") selectedId: Long
    ): Observable<Tariff>

}
