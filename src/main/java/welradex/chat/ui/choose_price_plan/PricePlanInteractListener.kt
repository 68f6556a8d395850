/*
 * Receives a row's detail and choose button clicks, identified by adapter position.
 */
package welradex.chat.ui.choose_price_plan

interface PricePlanInteractListener {

    fun onDetailClick(position: Int)
    fun onSelect(position: Int)
}
