/*
 * Holds a transaction response read by Gson from snake_case keys; its two checks read the confirm
 * code to pick a follow-up step.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class TransactionResult(
    @SerializedName("trans_id")
    var transId: String = "",

    var success: Boolean? = null,

    @SerializedName("msg_pay")
    var message: String? = null,

    @SerializedName("sms_id")
    var smsId: String? = null,

    @SerializedName("confirm")
    var confirmCode: String = "",

    @SerializedName("payment_information")
    var paymentInformation: PaymentInfo? = null,

    @SerializedName("details")
    var details: JsonObject? = null
) {
    fun isSmsConfirmationRequired() = confirmCode == "sms"

    /**
     * A null or false success gives false here, even when the code is cvv.
     */
    fun isCvvPromptRequired() = success == true && confirmCode == "cvv"
}
