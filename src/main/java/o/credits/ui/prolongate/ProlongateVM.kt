/*
 * Holds the prolongation screen state. It loads the plans and credit balance for an issuance from
 * the repository into LiveData and records the plan the user picks. It also answers whether the
 * balance covers that plan's commission. Load failures become a notification event carrying a
 * readable message.
 */
package o.credits.ui.prolongate

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import o.credits.R
import o.credits.model.Event
import o.credits.model.ProlongationDetail
import o.credits.repo.CreditsRepository
import storage.extension.defaultSubscribe
import javax.inject.Inject

class ProlongateVM
@Inject constructor(
    private val _creditsRepo: CreditsRepository,
    private val _resources: Resources
) : BaseVM<Event>() {

    private val _plans = MutableLiveData<List<ProlongationDetail>?>()
    val plans: MutableLiveData<List<ProlongationDetail>?> = _plans

    private val _creditBalance = MutableLiveData<Double?>()
    val creditBalance: MutableLiveData<Double?> = _creditBalance

    private val _selectedPlan = MutableLiveData<ProlongationDetail?>()
    val selectedPlan: MutableLiveData<ProlongationDetail?> = _selectedPlan

    // After this reset, isEnoughCreditBalance returns false until a plan is selected again.
    fun resetLiveData() {
        selectedPlan.value = null
        creditBalance.value = null
        plans.value = null
    }

    fun fetchProlongationInfoAndBalance(issuanceId: Long) {
        disposed {
            _creditsRepo.fetchProlongationInfoAndBalance(issuanceId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .defaultSubscribe({
                    // The result is a pair: first is the plan list, second is the balance. A null
                    // result clears both.
                    _plans.value = it?.first
                    _creditBalance.value = it?.second
                }, {
                    handleException(it)
                })
        }
    }

    fun updateSelectedPlan(plan: ProlongationDetail) {
        _selectedPlan.value = plan
    }

    private fun handleException(throwable: Throwable) {
        // Uses the server description for ServerException and the message for anything else. If
        // that text is null, it falls back to the generic error string.
        event.value = Event.Notification(
            when (throwable) {
                is ServerException -> throwable.description
                else -> throwable.message
            } ?: _resources.getString(R.string.unexpected_error)
        )
    }

    // Example: a commission of 50.0 against a balance of 50.0 gives true. A missing balance counts
    // as 0.0, so any positive commission gives false. No selected plan gives false.
    fun isEnoughCreditBalance() = _selectedPlan.value?.let { plan ->
        val balance = _creditBalance.value ?: 0.0
        plan.commission <= balance
    } ?: false
}
