/*
 * Enumerates card-issuance user actions, each paired with the fixed string that
 * CardIssuanceAnalyticsEvent passes on as the analytics event name.
 */
package kg.nurtelecom.card_issuance.data

/**
 * eventName is the recorded identifier, so editing a string renames that event and splits it from
 * data already logged under the old name.
 */
enum class CardIssuanceEventType constructor(
    val eventName: String,
) {
    ON_ORDER_CARD_TAP(
        eventName = "orderCard_button_elcap"
    ),
    ON_BACK_TAP(
        eventName = "action_back"
    ),
    ON_FAQ_TAP(
        eventName = "faq_button"
    ),
    ON_CLOSE(
        eventName = "close_button"
    ),
    ON_SHOW_MAP_TAP(
        eventName = "showonMap_tap_elcap"
    ),
    ON_WITHDRAW_TAP(
        eventName = "withdraw_tap_elcap"
    ),
    ON_TOPUP_TAP(
        eventName = "topup_tap_elcap"
    ),
    ON_DISPLAY_TOGGLE_TAP(
        eventName = "displayonMain_toggle"
    ),
    ON_CARD_BLOCK_TAP(
        eventName = "block_tap_elcap"
    ),
    ON_SUPPORT_TAP(
        eventName = "support_button_elcap"
    ),
    ON_UNLOCK(
        eventName = "unblock_elcap"
    ),
    ON_TEMP_BLOCK(
        eventName = "tempBlock_elcap"
    ),
    ON_CLOSE_CARD(
        eventName = "close4ever_elcap"
    ),
    ;
}
