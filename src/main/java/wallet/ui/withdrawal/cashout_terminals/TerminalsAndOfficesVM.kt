/*
 * Loads cash-out terminal and office data through the repository and reports each failure as a
 * notification event. fetchNewData compares the server version with the one kept in prefs and
 * downloads again when they differ or when the stored list is empty. The map screen observes that
 * stored list through fetchTerminalsFromDb. fetchDetailedTerminalInfo shows loading and posts one
 * terminal's details to terminalInfo.
 */
package wallet.ui.withdrawal.cashout_terminals

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import kg.o.nurtelecom.wallet.R
import storage.prefs.AppPreferences
import wallet.model.Event
import wallet.repository.TerminalAndOfficesRepository

class TerminalsAndOfficesVM @Inject constructor(
    private val terminalAndOfficesRepository: TerminalAndOfficesRepository,
    private val prefs: AppPreferences,
    private val resources: Resources
) : BaseVM<Event>() {

    private val _terminalInfo: MutableLiveData<TerminalOfficesInfo> = MutableLiveData()
    val terminalInfo get() = _terminalInfo

    private fun fetchCashOutTerminalsFromServer() {
        disposable.add(
            terminalAndOfficesRepository.fetchTerminalOfficesFromServer().subscribe(
                {},
                ::handleError
            )
        )
    }

    fun fetchNewData() {
        disposable.addAll(
            terminalAndOfficesRepository.getVersion().subscribe(
                {
                    // The new version is saved as soon as the download starts, not when it
                    // succeeds, so a later call with that same version downloads again only if the
                    // stored list is empty.
                    if (it != prefs.terminalsOfficesVersion) {
                        fetchCashOutTerminalsFromServer()
                        prefs.terminalsOfficesVersion = it
                    } else if (terminalAndOfficesRepository.isTerminalsOfficesEmpty()) {
                        fetchCashOutTerminalsFromServer()
                    }
                },
                ::handleError
            )
        )
    }

    fun fetchDetailedTerminalInfo(pointId: Int?, categoryId: Long?) {
        // Loading is hidden by doOnTerminate on success or error, and handleError hides it again.
        showLoading()
        disposable.addAll(
            terminalAndOfficesRepository.fetchDetailedTerminalInfo(pointId, categoryId)
                .doOnTerminate { hideLoading() }.subscribe(
                    {
                        // postValue can be called from any thread, so the result can be delivered
                        // whatever thread the stream emits on.
                        terminalInfo.postValue(it)
                    },
                    ::handleError
                )
        )
    }

    /**
     * Uses the ApiException description when there is one, and otherwise falls back to the generic
     * unexpected-error string.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        throwable.let { err ->
            val errorMsg = (err as? ApiException)?.description
                ?: resources.getString(R.string.unexpected_error)
            triggerEvent(Event.Notification(errorMsg))
        }
    }

    /** LiveData **/

    fun fetchTerminalsFromDb(): LiveData<List<TerminalOfficesInfo>> {
        // Returns the repository's LiveData directly, so observers get the stored list as the
        // repository provides it.
        return terminalAndOfficesRepository.fetchAllTerminalsFromDbAsLiveData()
    }
}
