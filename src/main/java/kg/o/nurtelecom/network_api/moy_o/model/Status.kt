/*
 * Lists four status outcomes and marks the enum for parcelling through Parceler.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
enum class Status {
    NO_INN,
    NO_PCR,
    NOT_FOUND,
    COMMON
}
