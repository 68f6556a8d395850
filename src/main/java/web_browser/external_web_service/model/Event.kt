/*
 * Sealed event type whose three cases carry a text message, a message resource id, or a token that
 * may be null.
 */
package web_browser.external_web_service.model

sealed class Event {

    class Notification(
        val message: String
    ): Event()

    class NotificationResId(
        val messageResId: Int
    ): Event()

    class ExternalAlgaTokenFetched(
        val token: String?
    ): Event()

}
