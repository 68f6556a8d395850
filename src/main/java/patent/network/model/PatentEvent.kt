/*
 * Closed set of patent outcomes: a created payment patent, a non-taxpayer user, or a message.
 */
package patent.network.model

sealed class PatentEvent {
    class PatentCreated(val patent: PaymentPatent): PatentEvent()
    object UserNotTaxPayer : PatentEvent()
    class Notification(val message: String): PatentEvent()
}
