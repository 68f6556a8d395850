/*
 * Distinguishes three event kinds: LK_TARIFF, LK_SERVICE and LK_DETALIZATION.
 */
package kg.o.nurtelecom.model

enum class MmpEventType {
    LK_TARIFF,
    LK_SERVICE,
    LK_DETALIZATION
}
