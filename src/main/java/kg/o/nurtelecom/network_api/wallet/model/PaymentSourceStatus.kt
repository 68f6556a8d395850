/*
 * Status of a payment source; parcels store the constant's name, so renaming a constant breaks
 * valueOf on read.
 */
package kg.o.nurtelecom.network_api.wallet.model

enum class PaymentSourceStatus {
    ACTIVE,
    BLOCKED
}
