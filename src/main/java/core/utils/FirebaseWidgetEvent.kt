/*
 * Widget analytics events, each carrying the string sent as its event name.
 */
package core.utils

enum class FirebaseWidgetEvent(val eventName: String) {
    WIDGET_ADDED("widget_added"),
    WIDGET_CLICK("widget_click")
}
