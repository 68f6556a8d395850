/*
 * Screen tags for lottery analytics, each carrying its logged string name.
 */
package kg.o.nurtelecom.lottery.base.models.analytics

enum class LotteryAnalyticsScreenNames(val screenName: String) {
    LOTTERY_MAIN("lottery_main"),
    LOTTERY_MY_TICKETS("lottery_mytickets")
}
