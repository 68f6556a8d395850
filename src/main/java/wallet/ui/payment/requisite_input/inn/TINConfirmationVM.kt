/*
 * Checks and saves the account's inn before the payment flow moves on. The account is read once
 * from AccountRepository and cached. updateAccountInn skips the network when the value is
 * unchanged. Otherwise it writes the new value into the cached account, sends it with
 * updateProfile, and restores the old value if the call reports false or fails.
 */
package wallet.ui.payment.requisite_input.inn

import core.utils.ValidatorHelper
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.repository.AccountRepository
import wallet.ui.payment.base.BasePaymentVM

class TINConfirmationVM @Inject constructor(
    private val accountRepository: AccountRepository
) : BasePaymentVM() {

    /**
     * Fetched on first use and kept for the VM's life; throws on that first use if the repository
     * has no current account.
     */
    private val account by lazy { accountRepository.fetchCurrentAccount()!! }

    fun fetchAccountInn(): String = account.inn.orEmpty()

    fun updateAccountInn(inn: String) {
        // A null inn counts as empty, so submitting an empty string with no stored inn also just
        // moves on without a request.
        if (inn.contentEquals(fetchAccountInn())) {
            triggerEvent(PaymentEvent.ShowPaymentFragment())
            return
        }
        showLoading()

        val previousInn = account.inn
        account.inn = inn
        disposable.add(
            accountRepository.updateProfile(account)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {isSucceed ->
                        if (isSucceed) {
                            triggerEvent(PaymentEvent.ShowPaymentFragment())
                        } else {
                            account.inn = previousInn
                            triggerEvent(Event.Notification(resources.getString(R.string.inn_update_fail)))
                        }
                    },
                    { error ->
                        account.inn = previousInn
                        handleError(error)
                    }
                )
        )
    }

    fun isEnteredTINValid(tin: String): Boolean {
        return ValidatorHelper.isPersonalNumberValid(tin)
    }
}
