/*
 * Drives the tips payment amount screen. bind stores the TransactionInfo, passes its requisite and
 * user field into the inherited amount input, and sets up the header through a TipsHeaderCreator.
 * createTipInvoice then sends the entered amount to the payment repository and reports the outcome
 * as PaymentEvents, with errors mapped to failure or already-tipped events. bind must run before
 * createTipInvoice, handleError or getTransactionConfig, since all of them read the lateinit
 * transactionInfo.
 */
package wallet.ui.payment.tips

import android.content.res.Resources

import core.exception.ApiException
import core.extension.toTiyin

import javax.inject.Inject

import kg.o.nurtelecom.network_api.wallet.model.Config
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.SenderInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionType

import wallet.model.PaymentEvent
import wallet.ui.payment.PaymentHeaderCreator
import wallet.ui.payment.TipsHeaderCreator
import wallet.ui.payment.amount_input.AmountInputVM
import wallet.ui.payment.model.PaymentInputData

open class TipsPaymentVM @Inject constructor(
) : AmountInputVM(), PaymentHeaderCreator {

	/**
	 * Set only by bind, so reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var transactionInfo: TransactionInfo

	private val tipsHeaderCreator = TipsHeaderCreator()

	fun bind(transactionInfo: TransactionInfo) {
		this.transactionInfo = transactionInfo
		bind(
			PaymentInputData(
				transactionInfo.requisite,
				transactionInfo.userField.orEmpty(),
			),
		)
		// The serviceId is copied only when present, so a null one leaves
		// paymentInputData.serviceId unchanged.
		transactionInfo.serviceId?.let { paymentInputData.serviceId = it }

		initHeaderVars(resources, transactionInfo)
	}

	fun createTipInvoice(amountSom: Double, paymentSource: PaymentSource) {
		// The amount is converted from som to tiyin once, and the same value goes into both the
		// payment method sent to the server and the sender info attached to the result.
		val amountTiyn = amountSom.toTiyin()
		val paymentSourceWithAmount = listOf(paymentSource.copy(paymentSourceAmount = amountTiyn))
		// When invoiceId is null or empty, nothing is sent, loading is not shown and no event
		// fires.
		transactionInfo.invoiceId?.run {
			if (isNotEmpty()) {
				showLoading()
				// On success the returned transaction gets a SenderInfo holding the chosen source
				// with the tip amount before TipsTransactionCreated fires. doOnTerminate hides
				// loading on both success and error.
				disposable.add(paymentRepo.createTipsInvoice(
					phone = getUserNumber(),
					invoiceId = transactionInfo.invoiceId!!,
					paymentMethods = listOf(PaymentMethod(amountTiyn, paymentSource.paymentSourceId)),
				)
					.doOnTerminate { hideLoading() }
					.subscribe({ transactionInfo ->
						transactionInfo?.senderInfo = SenderInfo(paymentSourceWithAmount)
						triggerEvent(PaymentEvent.TipsTransactionCreated(transactionInfo))
					}, ::handleError))
			}
		}
	}

	override fun handleError(exception: Throwable) {
		hideLoading()
		if (exception is ApiException) {
			// Any other API code, like any non-API error, ends in TipsPaymentFailed carrying the
			// bound transaction, while code 134 forwards the server's description instead.
			when (exception.code) {
				// 134: a tip has already been left
				134 -> triggerEvent(PaymentEvent.TipAlreadyBeenLeft(exception.description))
				else -> triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
			}
		} else {
			triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
		}
	}

	/**
	 * With a serviceId the config is PAMS plus the loaded service's id. Without one it is MERCHANT
	 * plus paymentIdForLimits and the transaction's invoiceId.
	 */
	override fun getTransactionConfig(): Config {
		val transactionType = if (transactionInfo.serviceId != null) {
			TransactionType.PAMS
		} else {
			TransactionType.MERCHANT
		}
		val invoiceId: String? = if (transactionInfo.serviceId != null) {
			service?.id.toString()
		} else {
			transactionInfo.paymentIdForLimits
		}
		return if (transactionInfo.serviceId != null) {
			Config(transactionType, invoiceId)
		} else {
			Config(transactionType, invoiceId, transactionInfo.invoiceId)
		}
	}

	/**
	 * Header creation is delegated to the TipsHeaderCreator, which bind prepares through
	 * initHeaderVars.
	 */
	override fun create() =
		tipsHeaderCreator.create()

	override fun initHeaderVars(resources: Resources, vararg args: Any?) =
		tipsHeaderCreator.initHeaderVars(resources, *args)

}
