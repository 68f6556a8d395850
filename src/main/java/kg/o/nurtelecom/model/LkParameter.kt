/*
 * Gives each analytics parameter the key string held in parameterName.
 */
package kg.o.nurtelecom.model

enum class LkParameter(val parameterName: String) {
    TARIFF_NAME("tarrif_name"),
    SERVICE_NAME("service_name"),
    WIDGET_CLICK("widget_click"),
    WIDGET_ADDED("widget_added"),
    BANNER_LINK("link")
}
