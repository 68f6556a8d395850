/*
 * Two constants, NO_ACTION and OPEN_ACTIVE_CREDIT, with no fields or methods.
 */
package o.credits.ui.main

enum class CreditInfoMainPostActions {
    NO_ACTION,
    OPEN_ACTIVE_CREDIT
}
