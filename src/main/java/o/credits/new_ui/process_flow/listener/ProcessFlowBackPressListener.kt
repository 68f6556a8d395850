/*
 * Functional interface, so a lambda can implement it, for back presses returning a Boolean.
 */
package o.credits.new_ui.process_flow.listener

fun interface ProcessFlowBackPressListener {
    fun onBackPress(): Boolean
}
