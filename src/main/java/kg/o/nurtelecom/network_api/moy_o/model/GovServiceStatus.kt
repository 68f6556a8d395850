/*
 * Service status values, each carrying a fixed integer: 1 ready, 2 developing.
 */
package kg.o.nurtelecom.network_api.moy_o.model

enum class GovServiceStatus(val value: Int) {
    READY(1),
    DEVELOPING(2)
}
