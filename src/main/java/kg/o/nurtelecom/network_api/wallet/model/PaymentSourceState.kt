/*
 * Holds a payment source's selection flag, status, hint and mixed-pay flag; all defaults allow the
 * no-argument construction the parcel wrapper uses.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class PaymentSourceState(
    val isSelected: Boolean? = false,
    val status: PaymentSourceStatus = PaymentSourceStatus.ACTIVE,
    val hint: String? = null,
    val isAvailableForMixedPay: Boolean? = false
) : Serializable
