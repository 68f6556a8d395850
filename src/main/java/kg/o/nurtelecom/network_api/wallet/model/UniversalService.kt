/*
 * Holds a BaseQrModel amount and account plus a service id; only amount is nullable, and only
 * account can be reassigned.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

data class UniversalService(
    @SerializedName("amount")
    override val amount: String?,

    @SerializedName("account")
    override var account: String,

    @SerializedName("serviceId")
    val serviceId: String
): BaseQrModel
