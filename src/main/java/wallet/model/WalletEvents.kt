/*
 * Wallet analytics events. Each pairs an event name with an AnalyticsProvider, which defaults to
 * FIREBASE.
 */
package wallet.model

import kg.o.nurtelecom.analytics.AnalyticsProvider

// existing events in wallet screen
enum class WalletEvents(
    val eventName: String,
    val provider: AnalyticsProvider = AnalyticsProvider.FIREBASE,
) {
    /**
     * ALL replaces the FIREBASE default. The other entries here keep the default.
     */
    ADD_CREDIT_CARD("add_credit_card", AnalyticsProvider.ALL),
    ADD_BONUS_CARD("add_bonus_card"),
    SCANNER_PAYMENT_BEGIN("scanner_payment_begin", AnalyticsProvider.ALL),
    ADD_FAVORITE_PAYMENT("add_favorite_payment", AnalyticsProvider.ALL),
    SCAN_BANK_CARD("requisite_scannerCard"),
    PAYMENT_SUCCESS("payment_success"),
    EVENT_PROMOTION_OPEN("events_main_tap")
}
