/*
 * Functional interface, so a lambda can implement it, taking a loading flag and returning a
 * Boolean.
 */
package o.credits.new_ui.process_flow.listener

fun interface ProcessFlowLoadingListener {
    fun setIsLoading(isLoading: Boolean): Boolean
}
