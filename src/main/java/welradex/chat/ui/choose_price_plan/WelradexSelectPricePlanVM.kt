/*
 * Loads the price plan table and sends the user's choice. On creation it fetches the params, sorts
 * them by paramOrderPosition and publishes them, and it fetches the plans only after that
 * succeeds. Each request calls showLoading on subscribe and hideLoading when it terminates. Errors
 * are only printed.
 */
package welradex.chat.ui.choose_price_plan

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM

import javax.inject.Inject

import welradex.chat.data.WelradexEvent
import welradex.chat.data.price_plan.PricePlan
import welradex.chat.data.price_plan.PricePlanParam
import welradex.chat.repository.SelectPricePlanRepository

class WelradexSelectPricePlanVM @Inject constructor(
    val selectPricePlanRepository: SelectPricePlanRepository
) : BaseVM<WelradexEvent>() {

    val paramsLive = MutableLiveData<List<PricePlanParam>>()
    val tariffsLive = MutableLiveData<List<PricePlan>>()

    init {
        getParams()
    }

    /**
     * sortedBy is stable, so params with equal paramOrderPosition keep the order the repository
     * returned.
     */
    private fun getParams() {
        disposable.add(
            selectPricePlanRepository.fetchParams()
                .map { params -> params.sortedBy { it.paramOrderPosition } }
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ params ->
                    paramsLive.setValue(params)
                    // Chained here so the plans are fetched only after the params are published;
                    // if the params fetch fails, tariffsLive is never set.
                    getTariffs()
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    private fun getTariffs() {
       disposable.add(
           selectPricePlanRepository.fetchPricePlans()
               .doOnSubscribe { showLoading() }
               .doOnTerminate { hideLoading() }
               .subscribe({ tariffs ->
                   tariffsLive.value = tariffs
               }, {
                   it.printStackTrace()
               })
       )
    }

    /**
     * On success, the result is sent as a PricePlanSelected event; a failure sends no event.
     */
    fun setSelectedPricePlan(pricePlanId: Long) {
        disposable.add(
            selectPricePlanRepository.setSelectedPricePlan(pricePlanId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { info ->
                        triggerEvent(WelradexEvent.PricePlanSelected(info))
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }
}
