/*
 * Lists the two PCR lab outcomes, which are parcelled by name.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
enum class PcrTestResult {
    POSITIVE, NEGATIVE
}
