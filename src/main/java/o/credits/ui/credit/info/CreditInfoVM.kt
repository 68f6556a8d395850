/*
 * Loads and caches the credit balance, tells whether it covers a repayment, and checks for active
 * credits to choose the next screen, sending each outcome as an event. Balance checks read the
 * cached value, which counts as 0.0 until a fetch succeeds.
 */
package o.credits.ui.credit.info

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import o.credits.R
import o.credits.model.Event
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe

class CreditInfoVM @Inject constructor(private val _creditsRepo: CreditsRepository) : BaseVM<Event>() {

    private val _creditBalance = MutableLiveData<Double>()

    fun fetchCreditBalance() {
        disposed {
            _creditsRepo.fetchCreditBalance().defaultSubscribe({
                _creditBalance.value = it
                triggerEvent(Event.CreditBalanceFetched)
            })
        }
    }

    fun getCurrentCreditBalance() = _creditBalance.value ?: 0.0

    /**
     * For example, with a cached balance of 500.0, an amount of 500.0 passes, 500.01 fails, and a
     * null amount fails.
     */
    fun isEnoughCreditBalanceForRepayment(actualTotalAmount: Double?) =
        actualTotalAmount != null && actualTotalAmount <= (_creditBalance.value ?: 0.0)

    fun checkHasActiveCredits() {
        showLoading()
        disposable.add(_creditsRepo
            .hasActivePdlCredits()
            .doOnTerminate { hideLoading() }
            .subscribe({ hasActiveCreditProposals ->
                event.value = if (hasActiveCreditProposals == true) {
                    Event.ShowAlreadyExistCredit()
                } else {
                    Event.ShowChooseCreditPassportScreen()
                }
            }, ::handleError))
    }

    private fun handleError(tx: Throwable) {
        hideLoading()
        val description = (tx as? ServerException)?.description
        // A non-server error, or a server error without a description, falls back to the generic
        // message.
        event.value = if (description.isNullOrBlank()) {
            Event.NotificationResId(R.string.unexpected_error)
        } else {
            Event.Notification(description)
        }
    }
}
