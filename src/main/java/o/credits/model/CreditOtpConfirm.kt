/*
 * Pairs a tax number with a one-time code; both are required.
 */
package o.credits.model

data class CreditOtpConfirm(
	val taxNumber: String,
	val code: String
)
