/*
 * Eight credit states; ordinals follow declaration order, so reordering changes them.
 */
package o.credits.model

enum class CreditStatus { ACTIVE, APPROVED, OVERDUE, RENEWED, CLOSED, IN_CHECK, NEW, IN_PROCESS }
