/*
 * Analytics event identifiers. `eventName` is the string sent to Firebase, and the constant's own
 * name appears only in the local log line.
 */
package core.utils

enum class FirebaseEvent constructor(val eventName: String) {
    TARIFF_EVENT("tariffEvent"),
    APP_THEME("app_theme"),
    BANNER_CLICK("banner_click"),
    SERVICE_EVENT("ServiceEvent"),
    UNKNOWN_IMEI_EVENT("UnknowImeiEvent"),
    START_IDENTIFICATION("start_identification"),
    COMPLETE_IDENTIFICATION("complete_identification"),
    SUCCESS_PAYMENT("success_payment"),
    ADD_WIDGET("add_widget"),
}
