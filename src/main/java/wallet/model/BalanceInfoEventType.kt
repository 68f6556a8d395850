/*
 * Balance-info event kinds, each bound to a fixed event-name string.
 */
package wallet.model

enum class BalanceInfoEventType(val eventName: String) {
    VIEW_BALANCE_INFO("view_balance_info"),
    LK_BALANCE_NUR("lk_balance_nur"),
    CLICK_CLOSE_BUTTON("click_close_button"),
    CLICK_IT_IS_CLEAR_BUTTON("click_yasno_button")
}
