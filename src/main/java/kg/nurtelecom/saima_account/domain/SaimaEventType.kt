/*
 * Enum of two event types, each paired with its lowercase event name.
 */
package kg.nurtelecom.saima_account.domain

enum class SaimaEventType(val eventName: String) {
    SAIMA_APPL_SUBMIT("saima_appl_submit"),
    SAIMA_LOGIN("saima_login")
}
