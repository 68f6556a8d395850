/*
 * Holds one payment method's data and derives the checks and formatted sums the wallet uses from
 * it. Selection and blocked status come from paymentSourceState. Money fields are Long values
 * converted with toSom, and the payment type is looked up from paymentSourceId.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.content.Context
import core.extension.getImgLinkByTheme
import java.io.Serializable
import org.parceler.Parcel
import storage.database.wallet.model.PaymentType
import storage.extension.appendPaymentTypeSymbol
import storage.extension.roundDown
import storage.extension.toSom

@Parcel
data class PaymentSource(

	val paymentSourceName: String? = null,
	val paymentSourceIcon: String? = null,
	val paymentSourceBalance: Long? = null,
	val paymentSourceDescription: String? = null,
	val paymentSourceId: String? = null,
	val paymentSourceCardId: String? = null,
	val paymentSourceType: String? = null,
	/**
	 * Состояние метода платежа.
	 */
	val paymentSourceState: PaymentSourceState? = null,
	var isSelectedByUser: Boolean = false,
	var paymentSourceAmount: Long = 0,
	val paymentSourceIconRes: Int? = null,
) : Serializable {

	fun isSelectedBySystem(): Boolean = paymentSourceState?.isSelected ?: false

	fun isBlocked(): Boolean = paymentSourceState?.status == PaymentSourceStatus.BLOCKED

	/**
	 * True when a balance is known and covers the amount in som, or whenever a card id is set,
	 * even with a null balance; e.g. balance null with card id "5" gives true.
	 */
	fun haveSufficientBalance(amount: Double) = (paymentSourceBalance != null && amount <= this.getBalanceAsSom()) || paymentSourceCardId != null

	fun getBalanceAsSom(): Double = paymentSourceBalance?.toSom ?: 0.0

	/**
	 * A null balance makes the formatted balance null, so the description is returned instead.
	 */
	fun getBalanceOrDescription(): String? = balanceAsSomFormatted ?: paymentSourceDescription

	/**
	 * The card id is appended after a colon only when non-empty; e.g. id "A" with card "5" gives
	 * "A:5", and with an empty card it gives "A".
	 */
	fun getPaymentIdFormatted() = if (paymentSourceCardId.isNullOrEmpty()) paymentSourceId else "$paymentSourceId:$paymentSourceCardId"

	fun isBonusPayment(): Boolean = paymentSourceId != null && PaymentType.fromId(paymentSourceId) == PaymentType.BONUS

	/**
	 * paymentSourceId must be non-null here or the !! throws; getAmountSomFormatted relies on this
	 * call.
	 */
	fun getPaymentType(): PaymentType? = PaymentType.fromId(paymentSourceId!!)

	/**
	 * Сумма платежа в сомах.
	 */
	fun getAmountSom(): Double = paymentSourceAmount.toSom

	fun getAmountSomFormatted(): String? = getAmountSom().roundDown().appendPaymentTypeSymbol(getPaymentType())

	/**
	 * Баланс в сомах с символом типа платежа.
	 */
	private val balanceAsSomFormatted
		get() = paymentSourceBalance?.let {
			// A null id is passed as an empty string, so this path does not hit a null check the
			// way getPaymentType does.
			it.toSom.roundDown()?.appendPaymentTypeSymbol(PaymentType.fromId(paymentSourceId ?: ""))
		}

	/** Доступен ли метод для смешанной оплаты. */
	fun isAvailableForMixPay(): Boolean = paymentSourceState?.isAvailableForMixedPay ?: false

	/**
	 * A null id returns false without calling fromId.
	 */
	fun isType(paymentType: PaymentType) = paymentSourceId != null && PaymentType.fromId(paymentSourceId) == paymentType

	fun getIconLinkByTheme(context: Context) = paymentSourceIcon?.getImgLinkByTheme(context)

}
