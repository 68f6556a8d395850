/*
 * Holds the state of the price-plan configurator. configurableTariffLive keeps the fetched tariff,
 * pricePlanConfig the group being edited, and totalSum a running total of selected service prices.
 * Selection calls flip isSelected inside pricePlanConfig, which callers assign, and then adjust
 * totalSum. setSelectedPricePlan merges pricePlanConfig back into the fetched tariff, uploads the
 * result and fires PricePlanConfigUploaded on success. Uploading therefore needs
 * fetchConfigurableTariff to have filled configurableTariffLive first.
 */
package kg.o.nurtelecom.ui.services.tariff.configurator

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.model.Tariff
import kg.nurtelecom.tariffs.model.TariffGroup
import kg.o.nurtelecom.model.ConfigurablePricePlanEvent
import kg.o.nurtelecom.repository.service.ConfigurablePricePlanRepository

open class PricePlanConfigVM @Inject constructor(val repository: ConfigurablePricePlanRepository) :
    BaseVM<ConfigurablePricePlanEvent>() {

    val configurableTariffLive: MutableLiveData<Tariff> = MutableLiveData()

    var pricePlanConfig: TariffGroup? = null

    open fun setSelectedPricePlan(pricePlanId: Long){
        // The merged tariff goes straight into the repository upload. Loading shows on subscribe
        // and hides on success or error, and errors are only printed.
        disposable.add(
            collectPricePlanConfig()
                .flatMap { repository.setSelectedPricePlan(pricePlanId, it) }
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ triggerEvent(ConfigurablePricePlanEvent.PricePlanConfigUploaded) }, { it.printStackTrace() })
        )
    }

    /**
     * The loaded tariff replaces configurableTariffLive, which collectPricePlanConfig reads later;
     * failures are only printed.
     */
    fun fetchConfigurableTariff(pricePlanId: Long, selectedId: Long?, type: String) {
        disposable.add(
            repository.fetchConfigurablePricePlan(pricePlanId, selectedId, type)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ tariff -> configurableTariffLive.value = tariff }, { it.printStackTrace() })
        )
    }

    fun getSelectedServices(): List<Service>? {
        // Selected services from every group are joined into one list. A group with null services
        // adds nothing, and the result is null when there is no config or no groups.
        return pricePlanConfig?.groups?.flatMap { group ->
            group.services?.filter { service ->
                service.isSelected
            } ?: listOf()
        }
    }

    val totalSum = MutableLiveData<Int>()

    fun onServiceSelected(groupId: Long, serviceId: Long) {
        val service = findService(groupId, serviceId)
        if (service != null) {
            service.isSelected = true
            // An unset total counts as 0, so selecting services priced 150 and then 50 gives 150,
            // then 200.
            totalSum.value = (totalSum.value ?: 0) + service.price
        }
    }


    fun onServiceUnselected(groupId: Long, serviceId: Long) {
        val service = findService(groupId, serviceId)
        if (service != null) {
            service.isSelected = false
            // Removing 50 from 200 gives 150. If no total was ever set, the result is 0 rather
            // than negative.
            totalSum.value = totalSum.value?.minus(service.price) ?: 0
        }
    }

    /**
     * Returns null when either id is missing, and the selection methods then change nothing.
     */
    private fun findService(groupId: Long, serviceId: Long): Service? {
        return pricePlanConfig
            ?.groups
            ?.find { it.id == groupId }
            ?.services
            ?.find { it.id == serviceId }
    }

    /**
     * True only when a config exists and each group with isMandatory true has at least one
     * selected service. A mandatory group with null services fails the check, and groups whose
     * flag is false or null are skipped.
     */
    fun toggleButton(): Boolean {
        pricePlanConfig ?: return false
        pricePlanConfig?.groups?.forEach { group ->
            if (group.isMandatory == true)
                group.services?.find { service -> service.isSelected } ?: return false
        }
        return true
    }

    private fun collectPricePlanConfig(): Observable<Tariff> {
        // Runs on the io scheduler. It emits one copy of the fetched tariff in which the item
        // whose id equals pricePlanConfig.id is replaced by pricePlanConfig, then completes.
        // Without a fetched tariff it signals NullPointerException instead.
        return Observable.create<Tariff> { emitter ->
            configurableTariffLive.value?.let { tariff ->
                emitter.onNext(
                    tariff.copy(
                        items = tariff.items?.map { group ->
                            if (pricePlanConfig?.id != null && group.id == pricePlanConfig?.id)
                                pricePlanConfig ?: group
                            else
                                group
                        } as? ArrayList<TariffGroup>
                    )
                )
                emitter.onComplete()
            } ?: emitter.onError(NullPointerException())
        }.subscribeOn(Schedulers.io())
    }
}
