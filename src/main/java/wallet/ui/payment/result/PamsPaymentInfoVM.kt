/*
 * Backs the result screen of one payment transaction. bind stores the TransactionInfo, and most
 * getters then read amounts, flags, dates and logos from it, with a separately bound commission
 * taking priority for the total fee. Network actions (receipt image, status polling, detail
 * reload, invoice cancel, refund, petroleum status) go through the repositories, are added to the
 * shared disposable, and report back through triggerEvent. bind must run with a TransactionInfo
 * before any other call, because the stored transaction is lateinit.
 */
package wallet.ui.payment.result

import android.content.Context

import core.exception.ApiException
import core.extension.toSom
import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.network_api.extensions.isJsonObject
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.model.InvoiceType
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.ReceiptType
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.PaymentType
import storage.extension.defaultSubscribe
import storage.extension.formatByRegex
import storage.repo.BalanceSourceRepo

import wallet.interactors.payment.TransactionPaidViaDetailUseCase
import wallet.interactors.payment.TransactionReceiverDetailUseCase
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.model.Service
import wallet.repository.PaymentRepo
import wallet.repository.ServiceAvailabilityRepository
import wallet.repository.ServiceRepository
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.PaymentSourceDetailModel
import wallet.ui.payment.model.ReceiverDetailModel
import wallet.ui.util.factory.FormattedTransactionAmountFactory

class PamsPaymentInfoVM @Inject constructor(
    private val serviceRepo: ServiceRepository,
    private val balanceSourceRepo: BalanceSourceRepo,
    private val paymentRepository: PaymentRepo,
    private val transactionPaidViaDetailUseCase: TransactionPaidViaDetailUseCase,
    private val transactionReceiverDetailUseCase: TransactionReceiverDetailUseCase,
    private val serviceAvailabilityRepository: ServiceAvailabilityRepository,
    private val errorHandler: ServerErrorHandler,
    private val schedulerProvider: SchedulerProvider,
) : PaymentResultInfoVM() {

    /**
     * Set by bind and replaced by updateTransactionDetails; updateTransactionStatus and
     * checkPetroleumPaymentStatus change its fields in place. Reading it before the first
     * successful bind throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionInfo: TransactionInfo
    private var commission: PaymentCommission? = null
    /**
     * Kept apart from the shared disposable so polling can be stopped on its own while other
     * requests keep running.
     */
    private var updateStatusPeriodicDisposable: Disposable? = null

    override fun bind(transactionInfo: Any) {
        // Any other type is ignored without error, and the previously bound transaction, if any,
        // stays.
        if (transactionInfo !is TransactionInfo) return

        this.transactionInfo = transactionInfo
    }

    override fun bindCommission(commission: PaymentCommission) {
        this.commission = commission
    }

    override fun paidAmountSom(): Double {
        return transactionInfo.paymentInfo?.amountSom ?: 0.0
    }

    override fun paidVia(): PaymentType? {
        return transactionInfo.paymentInfo?.paymentType
    }

    override fun totalCommissionSom(): Double {
        // A bound commission with a totalCommission wins. Otherwise paymentInfo's
        // totalCommissionSom is used, and 0.0 when paymentInfo is null.
        if (commission?.totalCommission != null)
            return commission?.totalCommission?.toSom!!

        return transactionInfo.paymentInfo?.totalCommissionSom ?: 0.0
    }

    override fun paidViaDetails(context: Context): List<PaymentSourceDetailModel> {
      return   transactionPaidViaDetailUseCase.run(transactionInfo)
    }

    override fun receiverDetails(): ReceiverDetailModel {
        return transactionReceiverDetailUseCase.run(transactionInfo)
    }

    // показываем справку о возврате суммы, если среди способов оплаты есть соответствующий тип
    override fun isPaymentRefundStatementVisible(): Boolean {
        // A null paymentInfo or a null method list both give false.
        return transactionInfo.paymentInfo?.paymentMethods?.any { it.paymentType == PaymentType.NURTELECOM } ?: false
    }

    fun fetchPaymentSources(): BalanceSource? = balanceSourceRepo.walletBalanceSource

    override fun isFavorable(): Boolean {
        // Transfers are never favorable, and a transaction still in WAIT status is not offered
        // either, whatever its isFavorable flag says.
        return !transactionInfo.isTransferMoney && transactionInfo.isFavorable && paymentStatus() != PaymentStatus.WAIT
    }

    private fun isFavoriteExist(requisite: String, userField: String? = null, serviceId: Long?): Boolean {
        return if (userField != null && userField.isJsonObject())  favRepo.
        isFavoriteWithUserFiledExists(requisite, userField, serviceId)
        else favRepo.isFavoriteExists(requisite, serviceId)
    }

    override fun isTipsAvailable(): Boolean = transactionInfo.isTipAvailable

    override fun isRepaymentAvailable(): Boolean {
        // Needs the repeatable flag and a status other than WAIT.
        return transactionInfo.isRepeatable && paymentStatus() != PaymentStatus.WAIT
    }

    override fun paymentStatus() = transactionInfo.status

    fun service(): Service? = transactionInfo.serviceId?.let { serviceRepo.fetchServiceById(it) }

    fun transactionInfo() = transactionInfo.copy()

    fun commission(): PaymentCommission? = commission

    override fun isRefundTransaction() = transactionInfo.isRefund

    override fun isPaymentTransaction(): Boolean {
        return transactionInfo.invoiceType == InvoiceType.DEFAULT
    }

    override fun isBusinessInvoiceTransaction(): Boolean {
        return transactionInfo.isInvoicedTransaction && (appPrefs.isBusinessWallet)
    }

    /**
     * The receipt is requested for the stored phone and transId, and transId must be non-null or
     * the call throws before subscribing. Loading shows while the request runs, the base64 result
     * is turned into a PNG at filePath on the io scheduler, and the event is emitted on the ui
     * scheduler. A failure at any step, including the conversion, only shows the generic
     * unexpected_error text.
     */
    override fun fetchReceiptImage(filePath: String, receiptAction: ReceiptActions) {
        disposable.add(
            paymentRepository.fetchReceiptImage(
                appPrefs.phone,
                transactionInfo.transId!!, ReceiptType.PAYMENT
            )
                .doOnSubscribe {
                    showLoading()
                }.doOnTerminate {
                    hideLoading()
                }
                .observeOn(schedulerProvider.io())
                .map { convertBase64ToPNG(it, filePath) }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    triggerEvent(PaymentEvent.PaymentReceiptCreated(it, receiptAction))
                }, {
                    triggerEvent(Event.NotificationResId(R.string.unexpected_error))
                })
        )
    }

    /**
     * A missing userField becomes an empty string and a missing serviceId becomes 0.
     */
    override fun createPaymentInputData() = PaymentInputData(
        transactionInfo.requisite,
        transactionInfo.userField ?: "",
        transactionInfo.serviceId ?: 0,
        amountSom = paidAmountSom()
    )

    /**
     * paymentInfo decides whenever it exists. For example, paymentInfo.amountSom 0 with amount 100
     * gives false, because amount is read only when paymentInfo is null.
     */
    override fun isTransactionDataExists(): Boolean {
        val paymentInfo = transactionInfo.paymentInfo
        return if (paymentInfo != null) {
            paymentInfo.amountSom > 0
        } else {
            transactionInfo.amount > 0
        }
    }

    override fun getPaidDate(): String {
        // A null date gives an empty string.
        return transactionInfo.date?.formatByRegex("dd.MM.yy HH:mm") ?: ""
    }

    override fun getBonusReplenishment(): Double {
        return transactionInfo.paymentInfo?.bonusReplenishment ?: 0.0
    }

    override fun getFormattedAmount(): String {
        return FormattedTransactionAmountFactory.withParams(
            transactionInfo = transactionInfo,
            prefs = appPrefs,
            isBusinessWallet = isEWalletBusinessUser()
        ).getAmount()
    }

    override fun onCleared() {
        // Stops the polling subscription, which is not held in the shared disposable.
        cancelUpdatingTransactionStatusPeriodically()
        super.onCleared()
    }

    /**
     * Requires a petroleum transaction with a non-null id. The stored petroleum data and the
     * callback change only when the response status is SUCCESS and carries a result. Other
     * statuses are dropped without notice, and request errors go to CallbackWrapper with the error
     * handler.
     */
    fun checkPetroleumPaymentStatus(onStatusFetch: (PetroleumTransactionInfo) -> Unit) {
        disposable.add(
            serviceRepo.checkPetroleumPaymentStatus(transactionInfo.petroleumTransaction?.id!!)
                .subscribeWith(object : CallbackWrapper<Response<PetroleumTransactionInfo>>(errorHandler, {
                    if (it.status == Response.Status.SUCCESS) {
                        it.result?.let { result ->
                            transactionInfo.petroleumTransaction = result
                            onStatusFetch.invoke(result)
                        }
                    }
                }) {})
        )
    }

    fun startUpdatingTransactionStatusPeriodically() {
        // intervalRange emits ticks 0 to 29, the first after 3 seconds and then every 3 seconds,
        // so polling covers 90 seconds and then completes. Each tick starts its own status
        // request. Reaching a final status does not stop the ticks; only completion or
        // cancelUpdatingTransactionStatusPeriodically does.
        updateStatusPeriodicDisposable = Observable.intervalRange(
            0,
            UPDATE_STATUS_MAX_REQUESTS_COUNT, UPDATE_STATUS_DELAY_SECONDS,
            UPDATE_STATUS_DELAY_SECONDS, TimeUnit.SECONDS
        )
            .subscribe {
                updateTransactionStatus()
            }
    }

    fun cancelUpdatingTransactionStatusPeriodically() {
        updateStatusPeriodicDisposable?.dispose()
        // Clearing the reference makes a second cancel a no-op.
        updateStatusPeriodicDisposable = null
    }

    /**
     * Fetches the current status of the transaction by its transId,
     * stores the status and post-payment action and publishes the new status.
     * Errors are ignored.
     */
    fun updateTransactionStatus() {
        // transId must be non-null. The result is destructured into status and post-payment
        // action, and both are written into the stored transaction before the event is sent, so
        // listeners read the new values.
        disposable.add(
            paymentRepository.getTransactionInfo(transactionInfo.transId!!)
                .subscribe(
                    { (status, postPaymentAction) ->
                        transactionInfo.status = status
                        transactionInfo.postPaymentAction = postPaymentAction
                        triggerEvent(PaymentEvent.TransactionStatusUpdated(status))
                    },
                    { /* no-op */ }
                )
        )
    }

    /**
     * The whole stored transaction is swapped for the fetched one, while the bound commission is
     * left as it was and still overrides the total fee. Failures go through handleError and its
     * invoice error codes.
     */
    fun updateTransactionDetails(transactionId: String) {
        disposable.add(
            paymentRepository.getTransactionDetail(transactionId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { transaction ->
                        this.transactionInfo = transaction
                        triggerEvent(PaymentEvent.TransactionUpdated)
                    },
                    { throwable -> handleError(throwable) }
                )
        )
    }

    /**
     * The order of the branches matters: a transfer or replenishment gets the wallet icon even
     * without a serviceId, before the invoiced image link is tried. The result is either a
     * drawable resource id or a link, and it is null when the chosen link is null.
     */
    fun getPaymentServiceLogo(): Any? {
        return when {
            transactionInfo.isTransferMoney || transactionInfo.isReplenishment -> R.drawable.ic_o_wallet_48dp
            transactionInfo.isWalletReplenishment -> R.drawable.o_wallet_logo
            transactionInfo.serviceId == null -> transactionInfo.imageLinkOfInvoiced
            transactionInfo.petroleumTransaction != null -> transactionInfo.petroleumTransaction?.imgLink
            else -> R.drawable.ic_default_mno_72dp
        }
    }

    /**
     * When no service is found, the null id is passed on to the availability check.
     */
    fun isServiceAvailable() = serviceAvailabilityRepository.checkServiceAvailability(service()?.id)

    fun getPetroleumFullInfo() = transactionInfo.petroleumTransaction?.getFullPetroleumInfo() ?: ""

    fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        // Nothing is sent when serviceId is null.
        serviceId?.let {
            disposable.add(
                serviceRepo.sendUnavailableServiceAnalytics(it.toString())
                    .defaultSubscribe()
            )
        }
    }

    /**
     * invoiceId must be non-null. A response of false emits no event and shows no error.
     */
    fun cancelInvoice() {
        disposable.add(
            paymentRepository.cancelInvoice(transactionInfo.invoiceId!!)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { success -> if (success) triggerEvent(InvoiceEvent.InvoiceCanceled) },
                    { throwable -> handleError(throwable) }
                )
        )
    }

    /**
     * Only a success field that is present, not JSON null, and true triggers the event. A missing,
     * null or false field passes silently.
     */
    fun refundAmount() {
        disposable.add(
            paymentRepository.refund(transactionInfo.transId!!, transactionInfo.amountAsSom)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { json -> if (json["success"]?.takeUnless { it.isJsonNull }?.asBoolean == true) triggerEvent(InvoiceEvent.InvoiceFundsReturned) },
                    { throwable -> handleError(throwable) }
                )
        )
    }

    private fun handleError(throwable: Throwable) {
        // doOnTerminate also hides loading; hiding here as well keeps the order fixed before the
        // error event is sent.
        hideLoading()

        // An ApiException is turned into an event by its code. Any other throwable shows the
        // generic error text.
        when (throwable) {
            is ApiException -> handleInvoiceErrorCode(throwable.code, throwable.codeDescription)
            else -> handleInvoiceErrorCode(null, null)
        }
    }

    private fun handleInvoiceErrorCode(code: Int?, description: String?) {
        // 109 maps to NotEnoughMoney and 170 to FundsAlreadyReturned. Any other code, or the null
        // code used for non-API errors, shows the server description or, without one,
        // unexpected_error.
        when (code) {
            109 -> triggerEvent(InvoiceEvent.NotEnoughMoney)
            170 -> triggerEvent(InvoiceEvent.FundsAlreadyReturned)
            else -> triggerEvent(Event.Notification(description ?: resources.getString(R.string.unexpected_error)))
        }
    }

    companion object {
        /**
         * Together with the count below, this sets the 90-second polling window: 30 requests, 3
         * seconds apart.
         */
        const val UPDATE_STATUS_DELAY_SECONDS = 3L
        const val UPDATE_STATUS_MAX_REQUESTS_COUNT = 30L
    }
}
