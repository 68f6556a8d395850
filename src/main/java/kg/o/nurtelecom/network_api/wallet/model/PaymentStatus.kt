/*
 * Payment states that Gson maps from the JSON strings "1" to "4"; id repeats each number as an
 * Int.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class PaymentStatus(val id: Int) {
    @SerializedName("1")
    UNPAID(1),
    @SerializedName("2")
    CANCELED(2),
    @SerializedName("3")
    PAID(3),
    @SerializedName("4")
    WAIT(4)
}
