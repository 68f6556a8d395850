/*
 * Serializable data class describing a payment source's type, wallet account type, commission and
 * availability, with Gson mapping the `payment_id`, `wallet_type` and `payment_id_hidden` JSON
 * keys onto renamed properties.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import storage.database.wallet.model.PaymentType
import storage.database.wallet.model.WalletAccountType

data class PaymentSourceConfiguration(
    @SerializedName("payment_id")
    val paymentType: PaymentType? = null,
    @SerializedName("wallet_type")
    val walletType: WalletAccountType = WalletAccountType.NOT_IDENTIFIED,
    val commission: Double = 0.0,
    @SerializedName("payment_id_hidden")
    val isUnavailable: Boolean = false
) : Serializable
