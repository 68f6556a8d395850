/*
 * Pairs an optional FineDate with an optional FineTime for serialization.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class FineDatetime(
        val date: FineDate? = null,
        val time: FineTime? = null
) : java.io.Serializable
