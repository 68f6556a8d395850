/*
 * Holds a Gson-mapped withdrawal response and formats its commission and payment limits as display
 * strings.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import core.extension.roundUp

import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo

import storage.extension.appendPaymentTypeSymbol
import storage.extension.toSom
data class WithdrawalInfo(
        val status: Boolean? = null,
        val success: Boolean? = null,
        val agent: Agent? = null,
        @SerializedName("otp")
        val code: String? = null,
        @SerializedName("payment_information")
        val paymentInformation: PaymentInfo? = null
) {
    /**
     * If paymentInformation or its commission is null, this yields "null %", because toString on
     * null returns "null".
     */
    fun getWithdrawalCommission() = paymentInformation?.withdrawCommission.toString() + " %"

    /**
     * Any null in the chain gives null; otherwise toSom converts the minimum, roundUp rounds it
     * and a symbol is appended. getWithdrawalMaxLimit does the same for the maximum.
     */
    fun getWithdrawalMinLimit(): String? = paymentInformation?.minWithDrawLimit?.toSom?.roundUp()?.appendPaymentTypeSymbol()

    fun getWithdrawalMaxLimit(): String? = paymentInformation?.maxWithDrawLimit?.toSom?.roundUp()?.appendPaymentTypeSymbol()
}
