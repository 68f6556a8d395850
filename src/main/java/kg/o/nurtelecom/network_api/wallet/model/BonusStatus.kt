/*
 * Five bonus status values, each carrying no data beyond its name.
 */
package kg.o.nurtelecom.network_api.wallet.model

enum class BonusStatus {
    NOT_ALLOW_TARIFF_WITH_BONUS,
    BONUS_PARTICIPANT,
    PRICEPLAN_REQUIRED,
    IDENTIFICATION_REQUIRED,
    PEP_REQUIRED
}
