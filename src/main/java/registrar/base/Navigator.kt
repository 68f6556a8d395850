/*
 * Contract for chained screens: link a successor, open it, handle events.
 */
package registrar.base

import registrar.domain.model.Event

interface Navigator {

    fun setNext(navigator: Navigator): Navigator

    fun openNext()

    fun handleEvent(event: Event)

    val navigatorTag: String?
}
