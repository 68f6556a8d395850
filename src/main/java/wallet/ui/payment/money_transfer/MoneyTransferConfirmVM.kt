/*
 * Drives the shared payment confirmation screen for a money transfer. The caller hands in the
 * transfer info with bind, the chosen service with bindService and the requisite with
 * bindRequisite. onConfirmClick then sends the requisite to the repository and, on success, emits
 * PaymentConfirmed carrying the stored info. bindRequisite must run with a non-null value before
 * confirmation, or the !! throws NullPointerException. Three transfer-specific exceptions become
 * their own events, and all others fall back to the parent's handling.
 */
package wallet.ui.payment.money_transfer

import android.content.Context
import core.exception.MoneyTransfersAlreadyReceivedException
import core.exception.MoneyTransfersBlockedException
import core.exception.MoneyTransfersLimitException
import core.extension.roundUp
import core.extension.toTiyin
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.wallet.R
import storage.extension.appendPaymentTypeSymbol
import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase
import wallet.model.Event
import wallet.model.MoneyTransfersEvent
import wallet.model.PaymentEvent
import wallet.repository.MoneyTransfersRepository
import wallet.ui.payment.confirmation.ConfirmPaymentVM

open class MoneyTransferConfirmVM @Inject constructor(
    private val moneyTransfersRepo: MoneyTransfersRepository,
    private val moneyTransferPaidViaDetailUseCase: MoneyTransferPaidViaDetailUseCase,
    private val moneyTransferReceiverDetailUseCase: MoneyTransferReceiverDetailUseCase
): ConfirmPaymentVM() {

    private var moneyTransferRequisite: MoneyTransfersRequisite? = null
    /**
     * Starts as an empty info so the getters and bindService work before bind. bind replaces this
     * instance, while bindService mutates whichever one is current.
     */
    private var moneyTransfersInfo = MoneyTransfersInfo()

    /**
     * Arguments of any other type are ignored, and the previous info stays in place.
     */
    override fun bind(transactionInfo: Any) {
        if (transactionInfo is MoneyTransfersInfo) {
            moneyTransfersInfo = transactionInfo
        }
    }

    /**
     * If bind is called afterwards, the new info lacks this service, although the use case still
     * keeps it.
     */
    fun bindService(serviceTitle: String?, serviceIcon: String?) {
        moneyTransferPaidViaDetailUseCase.setService(serviceTitle, serviceIcon)
        moneyTransfersInfo.service =
            MoneyTransferService(name = serviceTitle, image = serviceIcon)
    }

    fun bindRequisite(moneyTransfersRequisite: MoneyTransfersRequisite?) {
        moneyTransferRequisite = moneyTransfersRequisite
    }

    fun moneyTransferInfo() = moneyTransfersInfo
    /**
     * Amount and commission go through toTiyin and then to Double, and each becomes 0.0 when it is
     * null.
     */
    override fun paymentInfo() = moneyTransfersInfo.let {
        PaymentInfo(
            currencyConversion = it.currencyConversion,
            amount = it.amount?.toTiyin?.toDouble() ?: 0.0,
            serviceCommission = it.commission?.toTiyin?.toDouble() ?: 0.0
        )
    }

    /**
     * The amount is rounded up and suffixed with the payment-type symbol, or left empty when there
     * is no amount.
     */
    override val formattedPaymentAmount get() = moneyTransfersInfo.amount?.roundUp()?.appendPaymentTypeSymbol() ?: ""

    /**
     * Loading is hidden by doOnTerminate on both success and error. The subscription is added to
     * disposable so it is cleared along with the view model.
     */
    override fun onConfirmClick() {
        showLoading()
        disposable.add(
            moneyTransfersRepo.createMoneyTransfersTransaction(moneyTransferRequisite!!)
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { triggerEvent(PaymentEvent.PaymentConfirmed(moneyTransfersInfo)) },
                    ::handleError
                )
        )
    }

    override fun handleError(exception: Throwable) {
        when (exception) {
            is MoneyTransfersLimitException -> triggerEvent(MoneyTransfersEvent.ShowMoneyTransfersLimitError())
            is MoneyTransfersAlreadyReceivedException -> triggerEvent(Event.Notification(resources.getString(R.string.transfer_already_received)))
            is MoneyTransfersBlockedException -> triggerEvent(Event.Notification(resources.getString(R.string.retry_later)))
            else -> super.handleError(exception)
        }
    }

    override fun totalCommissionAmount() = moneyTransfersInfo.amount ?: 0.0
    /**
     * The commission and currency text is formatted into the service_commission string.
     */
    override fun commissionDetails() = resources.getString(R.string.service_commission, moneyTransfersInfo.getCommissionAndCurrency())
    override fun hasPaymentCommission() = false
    override fun paidViaDetails(context: Context) = moneyTransferPaidViaDetailUseCase.run(moneyTransfersInfo)
    override fun receiverDetails() = moneyTransferReceiverDetailUseCase.run(moneyTransfersInfo)
    override fun isToolbarVisible() = true
    /**
     * Read from a newly built PaymentInfo, using 0.0 when its value is null.
     */
    override val bonusReplenishment: Double get() = paymentInfo().bonusReplenishment ?: 0.0
    override fun checkTransactionStatus() {}
}
