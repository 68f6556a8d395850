/*
 * Wraps the price-plan network calls for the chat screens and exposes them as RxJava Observables.
 * Every method subscribes its API call on the provider's io scheduler and delivers results on its
 * ui scheduler, so callers can update views straight from their subscribers. The class holds no
 * state of its own; each call goes straight to SelectPricePlanApi.
 */
package welradex.chat.repository

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.nurtelecom.tariffs.model.Tariff

import welradex.chat.data.price_plan.PricePlan
import welradex.chat.data.price_plan.PricePlanParam
import welradex.chat.data.price_plan.SelectedPricePlanInfo
import welradex.chat.data.price_plan.SelectedPricePlanParam
import welradex.chat.network.SelectPricePlanApi

class SelectPricePlanRepository @Inject constructor(
    private val selectPricePlanApi: SelectPricePlanApi,
    private val schedulerProvider: SchedulerProvider,
) {

    fun fetchParams(): Observable<List<PricePlanParam>> {
        return selectPricePlanApi.fetchPricePlanParams()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchPricePlans(): Observable<List<PricePlan>> {
        return selectPricePlanApi.fetchPricePlans()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The id and the optional tariff go into one SelectedPricePlanParam; when no tariff is passed,
     * additionalData is sent as null.
     */
    fun setSelectedPricePlan(pricePlanId: Long, additionalData: Tariff? = null): Observable<SelectedPricePlanInfo> {
        return selectPricePlanApi.setSelectedPricePlan(
            SelectedPricePlanParam(
                pricePlanId = pricePlanId,
                additionalData = additionalData
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The endpoint depends on selectedId: for null, fetchConfigurableTariff(type, pricePlanId) is
     * called; for a value such as 7, fetchConfigurableTariffWithHistory(type, pricePlanId, 7) is
     * called. Type always goes first in the API arguments.
     */
    fun fetchConfigurableTariff(pricePlanId: Long, selectedId: Long? , type: String): Observable<Tariff> {
        return if(selectedId == null) {
             selectPricePlanApi.fetchConfigurableTariff(type, pricePlanId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }else {
            selectPricePlanApi.fetchConfigurableTariffWithHistory(type ,pricePlanId, selectedId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
