/*
 * Holds the state behind the credit-selection screens. It loads a credit passport of plans into
 * LiveData and answers plan lookups by id or amount from that cached passport. It also fetches
 * commissions for a chosen amount and maps repository failures to UI events in one place. Lookups
 * return null until a passport has loaded, and again after resetLiveData clears it.
 */
package o.credits.new_ui.choose_credit

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.network_api.credit.exceptions.AntifraudException
import kg.o.nurtelecom.network_api.credit.exceptions.ApplicationDeniedException
import kg.o.nurtelecom.network_api.credit.exceptions.ScoringNotPassedException
import o.credits.R
import o.credits.model.CreditPassport
import o.credits.model.CreditPlan
import o.credits.model.Event
import o.credits.model.PassportCommission
import o.credits.repo.CreditsRepository
import storage.prefs.AppPreferences

class ChooseCreditVM @Inject constructor(
    private val _creditsRepository: CreditsRepository,
    private val _appPref: AppPreferences,
    private val _resources: Resources
) : BaseVM<Event>() {

    /**
     * Kept separately so that each new commission request can dispose of the previous one. It is
     * also added to the base class's disposable set.
     */
    private var creditCommissionsDisposable: Disposable? = null

    companion object {
        const val PERIODIC_REQUEST_DELAY_SEC = 5L
    }

    private val _creditPassport = MutableLiveData<CreditPassport>()
    val creditPassport: LiveData<CreditPassport> = _creditPassport

    private val _passportCommissions = MutableLiveData<PassportCommission?>()
    val passportCommissions: LiveData<PassportCommission?> = _passportCommissions

    fun fetchCreditPassports(withScoring: Boolean) {
        disposable.add(
            _creditsRepository.fetchCreditPassports(withScoring)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { passport ->
                        _creditPassport.value = passport
                    },
                    { error ->
                        handleError(error)
                    }
                ))
    }

    /**
     * first throws NoSuchElementException when plans exist but none has this id. Null comes back
     * only when no passport or plan list is loaded.
     */
    fun getPassportBySelectedTab(passportId: Any?): CreditPlan? = _creditPassport.value?.plans?.first { it.id == passportId }

    fun getMaxAmountByScoring() = _creditPassport.value?.maxAmountByScoring

    /**
     * Keeps plans whose inclusive min–max range holds sum, and a missing bound counts as 0. For
     * example, sum 5000 keeps a 1000–10000 plan but drops a 6000–20000 one.
     */
    fun getPassportsBySelectedSum(sum: Float) = _creditPassport.value?.plans?.filter {
        sum <= (it.amountConfig?.maxAmount?.toFloat() ?: 0f) &&
                (it.amountConfig?.minAmount?.toFloat() ?: 0f) <= sum
    }

    fun fetchCalculatedCommissions(selectedAmount: Float, passportId: Long?) {
        if (passportId == null) return
        // Disposing the old request and delaying subscription by 500 ms means only a call left
        // alone for half a second reaches the repository. A newer call also drops the result of an
        // older one still in flight.
        creditCommissionsDisposable?.dispose()
        creditCommissionsDisposable =
            _creditsRepository.getCalculatedPassportCommissions(selectedAmount, passportId)
                .delaySubscription(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    { commission ->
                        _passportCommissions.value = commission
                    },
                    { error ->
                        handleError(error)
                    }
                ).also { disposable.add(it) }
    }

    private fun handleError(throwable: Throwable) {
        // Needed for the commission request, which has no terminate hook of its own.
        hideLoading()
        val description = (throwable as? ServerException)?.description
            ?: _resources.getString(R.string.unexpected_error)

        // Both denial exceptions carry their own description. AntifraudException gets a dialog,
        // and other ServerException types get a notification; both use the server description or
        // the generic text. Any other throwable shows only the generic text.
        event.value = when (throwable) {
            is ScoringNotPassedException -> Event.ApplicationDenied(
                reason = throwable.description ?: _resources.getString(R.string.unexpected_error)
            )
            is ApplicationDeniedException -> Event.ApplicationDenied(
                reason = throwable.description ?: _resources.getString(R.string.unexpected_error)
            )

            is AntifraudException -> Event.DialogNotification(
                message = description
            )

            is ServerException-> Event.Notification(description)
            else -> Event.Notification(_resources.getString(R.string.unexpected_error))
        }
    }

    fun resetLiveData() {
        _creditPassport.value = null
        _passportCommissions.value = null
    }

    fun getFaqUrl() = _creditsRepository.getFaqUrl()

    fun isEWalletUserIdentified(): Boolean {
        // An unknown identification status counts as not identified.
        return _appPref.walletIdentificationInfo.isIdentified() ?: false
    }

}
