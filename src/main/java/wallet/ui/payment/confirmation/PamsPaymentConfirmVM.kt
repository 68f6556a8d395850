/*
 * Drives confirmation of a transaction held as TransactionInfo, so bind must run before any other
 * member that reads the lateinit field. onConfirmClick submits the transaction, and
 * onPaymentConfirmation routes the result to a CVV form, the SMS screen, a status check or
 * failure. confirmPaymentBySmsCode feeds its result back into that same router.
 * checkTransactionStatus ends every query, whether it succeeds or fails, by emitting
 * PaymentConfirmed. Each Rx subscription goes into the inherited disposable container.
 */
package wallet.ui.payment.confirmation

import android.content.Context

import androidx.core.text.HtmlCompat

import core.extension.toSomRoundingUp

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import kg.o.nurtelecom.wallet.R

import wallet.interactors.payment.TransactionPaidViaDetailUseCase
import wallet.interactors.payment.TransactionReceiverDetailUseCase
import wallet.model.BankCardEvent
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.repository.PaymentRepo
import wallet.ui.payment.model.PaymentSourceDetailModel
import wallet.ui.payment.model.ReceiverDetailModel

open class PamsPaymentConfirmVM @Inject constructor() : ConfirmPaymentVM() {

    @Inject
    protected lateinit var transactionReceiverDetailUseCase: TransactionReceiverDetailUseCase

    @Inject
    protected lateinit var transactionPaidViaDetailUseCase: TransactionPaidViaDetailUseCase

    @Inject
    protected lateinit var paymentRepo: PaymentRepo

    protected lateinit var transactionInfo: TransactionInfo

    override fun bind(transactionInfo: Any) {
        // Any other argument type is ignored and leaves the field uninitialized, so later reads
        // throw UninitializedPropertyAccessException.
        if (transactionInfo is TransactionInfo) {
            this.transactionInfo = transactionInfo
        }
    }

    override fun bindCommission(commission: PaymentCommission?) {
        resultCommission = commission
        commission?.let {
            // The total is truncated to Int before being stored as Double, so 150.75 becomes
            // 150.0. Nothing is written when paymentInfo is null, and a null commission only
            // clears resultCommission.
            it.totalAmount?.toInt()?.let { totalAmount ->
                transactionInfo.paymentInfo?.totalAmount = totalAmount.toDouble()
            }
        }
    }

    override fun paymentInfo(): PaymentInfo {
        // Throws if paymentInfo is null; every amount, commission and bonus getter goes through
        // this call.
        return transactionInfo.paymentInfo!!
    }

    override val formattedPaymentAmount: String
        get() = paymentInfo().totalAmountSomFormatted

    override fun onConfirmClick() {
        showLoading()

        val disposable = paymentRepo
            .performTransaction(transactionInfo)
            .doOnTerminate { hideLoading() }
            .subscribe(
                { transactionResult: TransactionResult? ->
                    onPaymentConfirmation(transactionResult)
                },
                { exception: Throwable -> handleError(exception) })

        this.disposable.add(disposable)
    }

    open fun onPaymentConfirmation(transactionResult: TransactionResult?) {
        // A null result ends the flow with no event.
        transactionResult ?: return

        // Order matters: a CVV prompt wins regardless of success, the SMS check applies only when
        // success is true, and a null or false success falls through to failure.
        when {
            //Demir CVV Prompt Flow
            transactionResult.isCvvPromptRequired() -> {
                val form = DemirUtils.createFormPromptCvv(
                    transactionResult.details,
                    appPrefs.host
                )
                triggerEvent(BankCardEvent.DemirbankCardInsertionFormReady(form))
            }

            //SMS confirmation
            transactionResult.success == true &&
                    transactionResult.isSmsConfirmationRequired() -> {
                triggerEvent(PaymentEvent.ShowSmsConfirmationScreen())
            }

            //Regular success flow without SMS confirmation: check the transaction status
            transactionResult.success == true -> {
                checkTransactionStatus()
            }

            //payment failed
            else -> {
                triggerEvent(PaymentEvent.PaymentConfirmationFailed())
            }
        }
    }

    override fun checkTransactionStatus() {
        showLoading()

        val transId = transactionInfo.transId
        // Without a transId there is nothing to query, so confirmation is emitted with the status
        // left unchanged.
        if (transId.isNullOrEmpty()) {
            hideLoading()
            triggerEvent(PaymentEvent.PaymentConfirmed(transactionInfo))
            return
        }

        val disposable = paymentRepo.getTransactionInfo(transId)
            .doOnTerminate { hideLoading() }
            .subscribe(
                { (paymentStatus, details) ->
                    transactionInfo.status = paymentStatus
                    transactionInfo.postPaymentAction = details
                    triggerEvent(PaymentEvent.PaymentConfirmed(transactionInfo))
                },
                { exception ->
                    //status check failed: report the transaction as pending
                    transactionInfo.status = PaymentStatus.WAIT
                    triggerEvent(PaymentEvent.PaymentConfirmed(transactionInfo))
                }
            )

        this.disposable.add(disposable)

    }

    override fun totalCommissionAmount(): Double {
        return paymentInfo().totalCommissionSom
    }

    override fun commissionDetails(): CharSequence? {
        val paymentInfo = paymentInfo()
        // Both commissions are rounded up to som before being inserted into the HTML resource
        // string, which is then parsed into styled text.
        val serviceCommission = paymentInfo.serviceCommission.toSomRoundingUp()
        val paySourceCommission = paymentInfo.paymentSourceCommission.toSomRoundingUp()
        val commissionDetails = resources.getString(R.string.commission_with_detalization,
            serviceCommission, paySourceCommission)

        return HtmlCompat.fromHtml(commissionDetails, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun confirmPaymentBySmsCode(smsCode: String) {
        val transId = transactionInfo.transId
        // Returns silently, with no loading shown and no event, when there is no transId to
        // confirm.
        if (transId.isNullOrEmpty()) {
            return
        }

        showLoading()

        val disposable = paymentRepo.confirmTransactionBySmsCode(transId, smsCode)
            .doOnTerminate { hideLoading() }
            .subscribe(
                { transactionResult: TransactionResult? ->
                    onPaymentConfirmation(transactionResult)
                },
                { error: Throwable -> onPaymentFailed(error) })

        this.disposable.add(disposable)
    }

    override fun paidViaDetails(context: Context): List<PaymentSourceDetailModel> {
        return transactionPaidViaDetailUseCase.run(transactionInfo)
    }

    override fun receiverDetails(): ReceiverDetailModel {
        return transactionReceiverDetailUseCase.run(transactionInfo)
    }

    override val bonusReplenishment: Double
        get() = paymentInfo().bonusReplenishment?.toDouble() ?: 0.0

    override val disclaimer: String?
        get() = transactionInfo.disclaimer

    fun isTipTransaction() = transactionInfo.isTip

    private fun onPaymentFailed(error: Throwable) {
        // Tip payments get their own failure event and skip handleError, so they never fall back
        // to a status check.
        if (isTipTransaction()) {
            triggerEvent(PaymentEvent.TipsPaymentFailed())
        } else {
            handleError(error)
        }
    }

    /**
     * Both return true unconditionally for this view model.
     */
    override fun hasPaymentCommission() = true
    override fun isToolbarVisible() = true

}
