/*
 * Holds from, percent and fixed values; withFixedCommission is true when percent is null or not
 * positive.
 */
package wallet.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class ServiceCommission(
    val from: Double = 0.0,
    val percent: Double? = 0.0,
    val fixed: Double? = 0.0
) : Serializable {
    fun withFixedCommission() = percent == null || percent <= 0.0
}
