/*
 * Loads one promotion's details for the detail screen, marks promotions read on the server and
 * sends target-marketing analytics. Results reach the screen only through the two LiveData fields:
 * promotionInfo on a successful fetch, and isPromotionNotExist when the fetch fails with a
 * NullPointerException. Each repository call is wrapped in disposed from BaseViewModel, and every
 * request goes through defaultSubscribe.
 */
package kg.o.nurtelecom.ui.main.promotions.detail

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.TargetMarketingPromotion
import kg.o.nurtelecom.network_api.moy_o.model.EventsInfo
import kg.o.nurtelecom.repository.service.PromotionsRepository
import storage.database.lk.model.Promotion
import storage.extension.defaultSubscribe
import testing.OpenForTesting

@OpenForTesting
class PromotionsDetailVM @Inject constructor(
    private val repository: PromotionsRepository,
) : BaseViewModel() {

    var promotionInfo = MutableLiveData<Promotion>()
    var isPromotionNotExist = MutableLiveData<Boolean>()

    fun setPromotionRead(promotion: Promotion) {
        val info = EventsInfo().apply {
            // Because eventsId is nullable, the id is added only when EventsInfo gives a list;
            // otherwise the request is sent without it.
            eventsId?.add(promotion.id)
        }
        disposed {
            repository.setPromotionReadInServerById(info)
                .defaultSubscribe()
        }
    }

    fun fetchTargetMarketingPromotion(
        promotion: TargetMarketingPromotion
    ) {
        // A null promotionId skips the detail fetch, but the analytics event is still sent, with a
        // null target id.
        promotion.promotionId?.let(::fetchPromotionDetail)
        setTargetMarketingAnalytics(promotion.type, promotion.promotionId, promotion.bannerId)
    }

    private fun setTargetMarketingAnalytics(
        type: String?,
        promotionId: Long?,
        bannerId: Int?
    ) {
        disposed {
            repository.setTargetAnalyze(
                type = type,
                bannerId = bannerId,
                targetId = promotionId?.toString()
            ).defaultSubscribe()
        }
    }

    fun fetchPromotionDetail(id: Long) {
        disposed {
            // Loading is shown on subscribe and hidden on terminate, so it clears after both
            // success and error.
            repository.fetchPromotionById(id)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe(
                    { promotionInfo.value = it },
                    {
                        // Only this error type marks the promotion as missing; any other error
                        // leaves both LiveData values unchanged.
                        if (it is NullPointerException) {
                            isPromotionNotExist.value = true
                        }
                    }
                )
        }
    }
}
