/*
 * Two payment flags, both false by default; the parcel wrapper writes each one as 1 or 0.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class PetroleumConfig(
    var isAvailableBonusPay: Boolean = false,
    var isAvailableMixedPay: Boolean = false
) : Serializable
