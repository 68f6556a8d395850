/*
 * Each plan carries a fixed integer id, from 2 through 5.
 */
package kg.o.nurtelecom.model

/**
 * Тарифные планы ПУГ
 */
enum class PUGPlans(val id: Int) {
    VMESTE_DESHEVLE(2),
    O_FAMILY(3),
    O_FAMILY_REGION(4),
    VMESTE_DESHEVLE_REGION(5)
}
