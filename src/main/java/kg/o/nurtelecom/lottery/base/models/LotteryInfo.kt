/*
 * Holds one lottery's display data: dates, links, ticket total, notification and optional winning
 * tickets. Every field has a default, so an instance can be built with no arguments.
 */
package kg.o.nurtelecom.lottery.base.models

import java.util.Date

data class LotteryInfo(
        val id: Int = 0,
        val icon: String? = null,
        val title: String = "",
        val type: String = "",
        val culminationDate: Date? = null,
        val detailsLink: String? = "",
        val nearestDate: Date? = null,
        val show: Boolean = false,
        val ticketsTotal: Int = 0,
        val imageLink: String = "",
        val notification: String? = null,
        var winningTicket: List<WinningTicket>? = null
)
