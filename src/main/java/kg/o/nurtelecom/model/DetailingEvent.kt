/*
 * Sealed detailing events. Only the cases that carry data are classes. Notification here is a
 * separate type from Event.Notification and does not replace it.
 */
package kg.o.nurtelecom.model

sealed class DetailingEvent : Event() {

    class OpenOrderDetalization(
        val from: Long?, val to: Long?
    ) : DetailingEvent()

    class EmailError(
        val message: String
    ) : DetailingEvent()

    object SuccessSendingReport : DetailingEvent()

    object DatesOutOfRange : DetailingEvent()

    class Notification(val errorMessage: String) : DetailingEvent()
}
