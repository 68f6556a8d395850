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
     * Emits exactly one Tariff built with its default constructor on subscription, then completes.
     */
    fun fetchConfigurablePricePlan(
        pricePlanId: Long,
        selectedId: Long?,
        type: String
    ): Observable<Tariff> = Observable.just(Tariff())
}
