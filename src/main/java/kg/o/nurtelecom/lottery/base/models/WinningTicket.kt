/*
 * Adds a prize to Ticket. The base constructor is called with no arguments, so the base fields
 * keep their defaults.
 */
package kg.o.nurtelecom.lottery.base.models

data class WinningTicket(
        val prize: String? = ""
) : Ticket()
