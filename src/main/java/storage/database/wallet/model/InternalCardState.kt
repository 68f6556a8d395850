/*
 * Lists card lifecycle states; InternalPaymentCard groups them into blocked and production checks.
 */
package storage.database.wallet.model

enum class InternalCardState {
    OPEN,
    BLOCKED_MANUALLY,
    BLOCKED_SYSTEMLY,
    CLOSED,
    NOT_READY,
    READY
}
