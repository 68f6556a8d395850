/*
 * Keeps the payment sources for an amount-input screen and tracks which one the user has chosen.
 * fetchPaymentSourcesFromServer shows loading, replaces the cached list with the repository
 * result, and marks the source flagged by the system as the user's choice before emitting
 * SelectedPaymentSourceFetched. The user's choice is stored as a mutable isSelectedByUser flag on
 * items of the cached list, and updateUserSelectedPaymentSource moves that flag. The availability
 * checks combine that flag with balance and blocked status.
 */
package wallet.ui.payment.amount_input

import core.base.BaseVM
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.repository.PaymentRepo

class AmountViaVM @Inject constructor(
    private val paymentRepo: PaymentRepo
) : BaseVM<Event>() {

    var config: Config? = null

    var mainAmount: String? = null

    private var selectedPaymentSource: PaymentSource? = null

    private var _paymentSources: List<PaymentSource> = emptyList()

    var fuelCost: Double = 0.0

    val cachedPaymentSources: List<PaymentSource>
        get() = _paymentSources

    /**
     * Read from the flags on the cached list, not from selectedPaymentSource, so it is null until
     * some item is flagged.
     */
    val userSelectedPaymentSource: PaymentSource?
        get() = _paymentSources.find { it.isSelectedByUser }

    /**
     * Zero or negative fuel cost means not petroleum.
     */
    val isPetroleum: Boolean
        get() = fuelCost > 0.0

    /**
     * All three must hold; a null selection short-circuits to false before any balance or blocked
     * check.
     */
    fun isSelectedPaymentSourceAvailable(amount: Double) =
        userSelectedPaymentSource != null &&
                haveSufficientBalance(userSelectedPaymentSource, amount) &&
                isPaymentSourceAvailable(userSelectedPaymentSource)

    fun fetchPaymentSourcesFromServer(config: Config) {
        showLoading()

        disposable.add(
            paymentRepo.getPaymentSources(config.id, config.type, config.requisite)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { paymentDetailsWrapper ->
                        _paymentSources = paymentDetailsWrapper
                        // The first system-selected source, or null; when null, no user flag is
                        // set and the event carries null.
                        selectedPaymentSource =
                            paymentDetailsWrapper.find { it.isSelectedBySystem() }
                        selectedPaymentSource?.let {
                            updateUserSelectedPaymentSource(paymentSource = it)
                        }

                        triggerEvent(PaymentEvent.SelectedPaymentSourceFetched(selectedPaymentSource))
                    },
                    { }
                )
        )
    }

    fun updateUserSelectedPaymentSource(paymentSource: PaymentSource) {
        // Clears the first flagged item before setting the new one, so a single call leaves at
        // most that one changed flag.
        _paymentSources.find { it.isSelectedByUser }?.isSelectedByUser = false
        // Matches by formatted payment id, so the argument need not be an item of the list; with
        // no match, nothing ends up flagged.
        _paymentSources.find {
            it.getPaymentIdFormatted() == paymentSource.getPaymentIdFormatted()
        }?.isSelectedByUser = true
    }

    fun haveSufficientBalance(paymentSource: PaymentSource?, amount: Double) =
        paymentSource?.haveSufficientBalance(amount) ?: false

    /**
     * A null source gives null == false, which is false, so only a non-null unblocked source
     * passes.
     */
    fun isPaymentSourceAvailable(paymentSource: PaymentSource?) =
        paymentSource?.isBlocked() == false
}
