/*
 * Adapts a bound money-transfer record to the generic payment-result screen that
 * PaymentResultInfoVM drives, answering its amount, commission, date, source, receiver and status
 * queries from that one record. The record must be supplied through bind before any query runs.
 * Source and receiver rows are built by the two injected use cases. Receipt images are fetched
 * from the repository, decoded off the UI thread and announced through events.
 */
package wallet.ui.payment.money_transfer

import android.content.Context

import core.utils.SchedulerProvider

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.ReceiptType
import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.PaymentType
import storage.extension.formatByRegex

import wallet.interactors.payment.MoneyTransferPaidViaDetailUseCase
import wallet.interactors.payment.MoneyTransferReceiverDetailUseCase
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.repository.PaymentRepo
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.PaymentSourceDetailModel
import wallet.ui.payment.model.ReceiverDetailModel
import wallet.ui.payment.result.PaymentResultInfoVM
import wallet.ui.payment.result.ReceiptActions

class MoneyTransferPaymentInfoVM @Inject constructor(
    private val paymentRepository: PaymentRepo,
    private val moneyTransferPaidViaDetailUseCase: MoneyTransferPaidViaDetailUseCase,
    private val moneyTransferReceiverDetailUseCase: MoneyTransferReceiverDetailUseCase,
    private val schedulerProvider: SchedulerProvider
) : PaymentResultInfoVM() {

    /**
     * Set only by bind when it receives a MoneyTransfersInfo. Any accessor that runs before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var moneyTransfersInfo: MoneyTransfersInfo
    private var stateInfo: MoneyTransferStateInfo? = null

    /**
     * A null amount counts as 0.0, so a record with no amount or a zero amount reports that no
     * transaction data exists.
     */
    override fun isTransactionDataExists(): Boolean = (moneyTransfersInfo().amount ?: 0.0) > 0.0

    override fun paidVia(): PaymentType = PaymentType.E_WALLET

    override fun isRepaymentAvailable(): Boolean = false

    /**
     * Reads the converted amount rather than the raw amount field, and falls back to 0.0 when
     * there is no conversion.
     */
    override fun paidAmountSom(): Double = moneyTransfersInfo.currencyConversion?.amount ?: 0.0

    override fun totalCommissionSom(): Double =
        moneyTransfersInfo.commission?.toDouble() ?: 0.0

    override fun paidViaDetails(context: Context): List<PaymentSourceDetailModel> {
        val paidViaList = moneyTransferPaidViaDetailUseCase.run(moneyTransfersInfo)

        // The use case's first row gets the recipient info as its balance text. When the list is
        // empty, nothing is changed and the empty list is returned.
        paidViaList.firstOrNull()
            ?.balance = moneyTransfersInfo.recipientInfo

        return paidViaList
    }

    override fun receiverDetails(): ReceiverDetailModel = moneyTransferReceiverDetailUseCase.run(moneyTransfersInfo)

    /**
     * A missing date yields an empty string instead of a formatted one.
     */
    override fun getPaidDate(): String = moneyTransfersInfo.date?.formatByRegex("dd.MM.yy HH:mm") ?: ""

    override fun getFormattedAmount(): String = moneyTransfersInfo.amount?.toString() ?: ""

    override fun bind(transactionInfo: Any) {
        // Any other argument type is ignored, leaving the earlier state untouched.
        if (transactionInfo is MoneyTransfersInfo) {
            stateInfo = MoneyTransferStateInfo(100, MoneyTransferState.TRANSFER_CREATED)
            this.moneyTransfersInfo = transactionInfo
        }
    }

    fun moneyTransfersInfo(): MoneyTransfersInfo = moneyTransfersInfo.copy()

    /**
     * transferId!! is evaluated while the chain is being built. A null id therefore throws here,
     * and the error callback below never sees it.
     */
    override fun fetchReceiptImage(filePath: String, receiptAction: ReceiptActions) {
        disposable.add(
            paymentRepository.fetchReceiptImage(
                appPrefs.phone,
                moneyTransfersInfo.transferId!!,
                ReceiptType.TRANSFER
            )
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .observeOn(schedulerProvider.io())
                .map { convertBase64ToPNG(it, filePath) }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                   triggerEvent(PaymentEvent.PaymentReceiptCreated(it, receiptAction))
                }, {
                   // Every failure, whether network or decoding, shows the same generic error
                   // notification.
                   triggerEvent(Event.NotificationResId(R.string.unexpected_error))
                })

        )
    }

    override fun createPaymentInputData(): PaymentInputData =
        PaymentInputData(
            requisite = moneyTransfersInfo.transferCode.toString(),
            amountSom = paidAmountSom()
        )

    override fun moneyTransferStatus(): MoneyTransferState? = moneyTransfersInfo.state
}
