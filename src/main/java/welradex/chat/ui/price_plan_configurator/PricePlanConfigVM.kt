/*
 * Holds a tariff configuration screen's state. It loads a configurable Tariff into
 * configurableTariffLive, tracks service choices in pricePlanConfig and keeps a running price in
 * totalSum. Selecting or unselecting a service flips its isSelected flag in place and adjusts the
 * sum, and toggleButton reports whether every mandatory group has a selection. On submit, the
 * loaded tariff is copied with its matching group replaced by pricePlanConfig and sent to the
 * repository. Success raises PricePlanConfigUploaded.
 */
package welradex.chat.ui.price_plan_configurator

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kg.nurtelecom.tariffs.model.Service
import kg.nurtelecom.tariffs.model.Tariff
import kg.nurtelecom.tariffs.model.TariffGroup

import welradex.chat.data.WelradexEvent
import welradex.chat.repository.SelectPricePlanRepository

class PricePlanConfigVM @Inject constructor(
    val repository: SelectPricePlanRepository
) : BaseVM<WelradexEvent>() {

    /**
     * Assigned from outside; while it is null, selection changes do nothing and toggleButton
     * returns false.
     */
    var pricePlanConfig: TariffGroup? = null

    val configurableTariffLive = MutableLiveData<Tariff>()
    /**
     * Starts unset; the first selection treats it as 0.
     */
    val totalSum = MutableLiveData<Int>()

    fun fetchConfigurableTariff(pricePlanId: Long, selectedId: Long?, type: String) {
        // The loading indicator shows on subscribe and hides on success or error, and the received
        // tariff replaces configurableTariffLive.
        disposable.add(repository.fetchConfigurableTariff(pricePlanId, selectedId, type)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                configurableTariffLive.value = it
            }, {
                it.printStackTrace()
            })
        )
    }

    fun setSelectedPricePlan(pricePlanId: Long) {
        // The upload only runs after collectPricePlanConfig emits; with no loaded tariff it fails
        // and the error handler runs with no upload.
        disposable.add(collectPricePlanConfig()
            .flatMap {
                repository.setSelectedPricePlan(pricePlanId, it)
            }
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                triggerEvent(WelradexEvent.PricePlanConfigUploaded(it))
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Flattens selected services across all groups. A group with null services adds nothing, and a
     * null config or null groups gives null.
     */
    fun getSelectedServices(): List<Service>? = pricePlanConfig?.groups?.flatMap { group ->
        group.services?.filter { it.isSelected } ?: listOf()
    }

    fun onServiceSelected(groupId: Long, serviceId: Long) {
        val service = findService(groupId, serviceId)
        service?.let {
            service.isSelected = true
            // For example, a sum of 100 and a price of 30 gives 130; an unset sum counts as 0, so
            // it gives 30.
            totalSum.value = (totalSum.value ?: 0) + service.price
        }
    }

    fun onServiceUnselected(groupId: Long, serviceId: Long) {
        val service = findService(groupId, serviceId)
        service?.let {
            service.isSelected = false
            // For example, 130 minus 30 gives 100. If totalSum is unset, the result is 0 rather
            // than a negative value.
            totalSum.value = totalSum.value?.minus(service.price) ?: 0
        }
    }

    /**
     * Both ids must match; a missing config, groups list, group or service yields null.
     */
    private fun findService(groupId: Long, serviceId: Long): Service? {
        return pricePlanConfig
            ?.groups?.find { it.id == groupId }
            ?.services?.find { it.id == serviceId }
    }

    fun toggleButton(): Boolean {
        if (pricePlanConfig == null) return false
        pricePlanConfig?.groups?.forEach { group ->
            if (group.isMandatory == true) {
                val selected = group.services?.firstOrNull { it.isSelected }
                if (selected == null) {
                    return false
                }
            }
        }
        return true
    }

    private fun collectPricePlanConfig(): Observable<Tariff> {
        // Builds the tariff on subscription. The group whose id equals pricePlanConfig's id is
        // replaced by it and others are kept. If the mapped list is not an ArrayList, the cast
        // yields null items.
        return Observable.create<Tariff> { observer ->
            val pricePlan = configurableTariffLive.value?.let { pricePlan ->
                pricePlan.copy(items = pricePlan.items?.map { tariffGroup ->
                    if (pricePlanConfig?.id != null && tariffGroup.id == pricePlanConfig?.id) {
                        pricePlanConfig ?: tariffGroup
                    } else {
                        tariffGroup
                    }
                } as? ArrayList<TariffGroup>)
            }
            // Emits one tariff and completes, or fails with NullPointerException when no tariff
            // has been loaded.
            if (pricePlan != null) {
                observer.onNext(pricePlan)
                observer.onComplete()
            } else {
                observer.onError(NullPointerException())
            }
        }
            .subscribeOn(Schedulers.io())
    }

}
