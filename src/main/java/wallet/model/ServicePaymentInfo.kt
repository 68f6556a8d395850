/*
 * Two flags saying whether mixed payment and bonus payment are available for a service, read from
 * snake_case JSON keys.
 */
package wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServicePaymentInfo(
        @SerializedName("is_available_mixed_pay")
        var mixPaymentAvailable: Boolean = false,
        @SerializedName("is_available_bonus_pay")
        var bonusPaymentAvailable: Boolean = false
) : Serializable
