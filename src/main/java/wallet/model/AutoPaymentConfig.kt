/*
 * Auto-payment settings parsed by Gson from snake_case JSON keys and made parcelable by Parceler;
 * all fields nullable.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class AutoPaymentConfig(
    @SerializedName("type")
    var type: AutoPayType? = null,
    @SerializedName("day")
    var day: Int? = null,
    @SerializedName("payment_id")
    var paymentId: String? = null
)
