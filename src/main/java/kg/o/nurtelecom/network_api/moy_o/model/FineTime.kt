/*
 * Nullable hour, minute and second bytes; formattedTime zero-pads them to two digits each, so 9,
 * 5, 30 gives 09:05:30.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class FineTime(
    val hour: Byte? = null,
    val minute: Byte? = null,
    val second: Byte? = null
) : Serializable {

    val formattedTime: String
        get() = String.format("%02d:%02d:%02d", hour, minute, second)
}
