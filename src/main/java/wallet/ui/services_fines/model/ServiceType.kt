/*
 * The kinds of service a Service row can show.
 */
package wallet.ui.services_fines.model

enum class ServiceType {
    UNDEFINED,
    CAR_CHECK,
    MANUAL_FINES,
    GRS,
    OSAGO
}
