/*
 * Lists how an amount is entered; Gson reads each value by its constant name.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

enum class AmountInputType {
    @SerializedName("QR_DYNAMIC_SUM") QR_DYNAMIC_SUM,
    @SerializedName("QR_MANUAL_SUM") QR_MANUAL_SUM,
    @SerializedName("SIMPLE") SIMPLE
}
