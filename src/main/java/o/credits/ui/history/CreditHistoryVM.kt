/*
 * Loads the credit balance and the balance history from the credits repository into LiveData for
 * the screen, and runs a transfer to wallet that reloads both when it succeeds. History loading
 * and the transfer show loading while they run, but the balance fetch does not. A failure in any
 * of the three requests becomes a Notification event through handleException.
 */
package o.credits.ui.history

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import o.credits.R
import o.credits.model.Event
import o.credits.model.HistoryItem
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe

class CreditHistoryVM @Inject constructor(
    private val _creditsRepo: CreditsRepository,
    private val _resources: Resources
) : BaseVM<Event>() {
    private val _currentBalance = MutableLiveData<Double>()
    val currentBalance = _currentBalance

    private val _balanceHistoryItems = MutableLiveData<List<HistoryItem>>()
    val balanceHistoryItems: LiveData<List<HistoryItem>> = _balanceHistoryItems

    /**
     * Both requests start at once and neither waits for the other, so the balance and the history
     * can arrive in either order.
     */
    fun updateAllData() {
        fetchCreditBalance()
        fetchBalanceHistory()
    }

    private fun fetchCreditBalance() {
        disposed {
            _creditsRepo.fetchCreditBalance().defaultSubscribe({
                _currentBalance.value = it
            }, ::handleException)
        }
    }


    private fun fetchBalanceHistory() {
        disposed {
            // Loading is hidden on termination, which covers both success and error.
            _creditsRepo.fetchBalanceHistory()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    _balanceHistoryItems.value = it
                }, ::handleException)
        }
    }

    fun transferToWallet() {
        disposed {
            _creditsRepo.transferToWallet()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // After a transfer, both values are fetched again, so the history request
                    // shows loading a second time.
                    updateAllData()
                }, ::handleException)
        }
    }

    private fun handleException(throwable: Throwable) {
        // A ServerException's description is used even when it is null, and then the generic
        // string is shown rather than its message.
        val description = (if (throwable is ServerException) throwable.description else throwable.message)
            ?: _resources.getString(R.string.unexpected_error)
        event.value = Event.Notification(description)
    }

}
