/*
 * Runs payment actions on a custom service screen that spend a credit balance or change a card,
 * and reports each outcome as a one-off UI event. Each action shows loading, subscribes to a
 * repository call, adds the subscription to the inherited disposable, and hides loading when the
 * call ends either way. Header creation is delegated to a PamsServiceHeaderCreator. Transaction
 * config is a PAMS type keyed by the service id and the entered requisite.
 */
package wallet.ui.payment.amount_input.custom_service

import core.exception.WalletApiException

import javax.inject.Inject

import kg.nurtelecom.card_issuance.domain.CardIssuanceRepository
import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.TransactionType
import kg.o.nurtelecom.wallet.R

import o.credits.repo.CreditsRepository

import storage.database.wallet.model.OperationType

import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.PamsServiceHeaderCreator
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.amount_input.AmountInputVM

open class CustomServiceAmountInputVM @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val cardIssuanceRepository: CardIssuanceRepository
) : AmountInputVM(), PaymentHeaderCreator by PamsServiceHeaderCreator() {

    /**
     * Returns without loading or any event when the type is null or empty or the issuance id is
     * missing. On success the event carries the date formatted in the repository result.
     */
    open fun payForProlongationByCreditBalance(prolongationType: String?, issuanceId: Long?) {
        if (prolongationType.isNullOrEmpty() || issuanceId == null)
            return
        showLoading()
        disposable.add(
            creditsRepository.payForProlongationByCreditBalance(prolongationType, issuanceId)
                .doOnTerminate { hideLoading() }
                .subscribe({ detail ->
                    triggerEvent(PaymentEvent.SuccessfullyProlongate(detail.formattedDate))
                }, {
                    triggerEvent(PaymentEvent.ShowError)
                })
        )
    }

    /**
     * A missing issuance id is ignored silently, and any failure maps to the generic ShowError
     * event rather than going through handleError.
     */
    open fun repaymentByCreditBalance(issuanceId: Long?) {
        if (issuanceId == null)
            return
        showLoading()
        disposable.add(
            creditsRepository.makeRepaymentByCreditBalance(issuanceId)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    triggerEvent(PaymentEvent.SuccessfullyRepaid)
                }, {
                    triggerEvent(PaymentEvent.ShowError)
                })
        )
    }

    open fun performCardOperation(operationType: OperationType, cardUUID: String?, amountInTiyin: Long) {
        showLoading()
        disposable.add(
            cardIssuanceRepository.performCardOperation(operationType, cardUUID, amountInTiyin)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    // A false result emits no event, so the screen only hears of success or of an
                    // error.
                    if (it) triggerEvent(PaymentEvent.SuccessCardOperation)
                }, {
                    handleError(it)
                })
        )
    }

    override fun handleError(exception: Throwable) {
        hideLoading()
        // Only a WalletApiException with a non-blank description shows that server text. Any other
        // throwable, or a blank description, falls back to the generic unexpected-error string.
        event.value = if (exception is WalletApiException && !exception.description.isNullOrBlank())
            PaymentEvent.ShowPaymentError(exception.description!!)
        else Event.Notification(resources.getString(R.string.unexpected_error))
    }

    override fun getTransactionConfig() = Config(TransactionType.PAMS, "${service?.id}", paymentInputData.requisite)
}
