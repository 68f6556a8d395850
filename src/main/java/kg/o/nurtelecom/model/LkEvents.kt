/*
 * Maps each event to the name string given to analytics and to a provider; the provider is
 * Firebase unless an entry names another one.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.analytics.AnalyticsProvider

/**
 * События, касающиеся личного кабинета
 */

enum class LkEvents(val eventName: String, val provider: AnalyticsProvider = AnalyticsProvider.FIREBASE) {

    /**
     * Only the two connect events use ALL providers, and every other entry takes the Firebase
     * default. Names are used as written, so mixed case such as bublikInternet_main_tap stays
     * unchanged.
     */
    CONNECT_TARIFF("CONNECT_TARIFF", AnalyticsProvider.ALL),
    CONNECT_SERVICE("CONNECT_SERVICE", AnalyticsProvider.ALL),
    DISCONNECT_SERVICE("DISCONNECT_SERVICE"),
    ADD_MY_NUMBERS("add_mynumbers"),
    DETAILS_REQUEST("details_request"),
    ADD_PASSWORD("add_password"),

    REMOVE_PASSWORD("remove_password"),
    ADD_WIDGET("add_widget"),
    BANNER_CLICKED("banner_click"),

    ON_MARKET_TAP("market_main_tap"),
    CHANGE_PASSWORD("change_password"),
    START_IDENTIFICATION("start_identification"),
    INTERNET_CLICK("bublikInternet_main_tap"),
    CALLS_DETAIL_CLICK("bublikZvonki_main_tap"),
    TARIFF_CLICK("tariffs_main_tap"),

    SERVICE_CLICK("services_main_tap")

}
