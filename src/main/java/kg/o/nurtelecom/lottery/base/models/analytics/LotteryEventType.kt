/*
 * Lottery analytics event types, each mapped to the event name string logged.
 */
package kg.o.nurtelecom.lottery.base.models.analytics

enum class LotteryEventType (val eventName: String) {
    LOTTERY_MY_TICKETS("mytickets_tap_lottery"),
    LOTTERY_TERMS("terms_tap_lottery"),
    LOTTERY_ODMAIN("lottery_tap_odmain")
}
