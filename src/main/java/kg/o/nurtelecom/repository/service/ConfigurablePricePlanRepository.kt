/*
 * Loads a configurable price plan as a Tariff and posts the user's selection back through
 * ConfigurablePricePlanApi. Requests run on io and results arrive on ui.
 */
package kg.o.nurtelecom.repository.service

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.nurtelecom.tariffs.model.Tariff
import kg.o.nurtelecom.network.api.ConfigurablePricePlanApi

class ConfigurablePricePlanRepository @Inject constructor(
    private val api: ConfigurablePricePlanApi,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * type is passed to the API first, ahead of the ids, so the parameter order here differs from
     * the API call.
     */
    fun fetchConfigurablePricePlan(
        pricePlanId: Long,
        selectedId: Long?,
        type: String
    ): Observable<Tariff> = api.fetchConfigurablePricePlan(type, pricePlanId, selectedId)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun setSelectedPricePlan(pricePlanId: Long, additionalData: Tariff): Observable<Boolean> =
        api.setSelectedPricePlan(pricePlanId, additionalData)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
