package o.credits.new_ui.process_flow

/**
 * The host of the credit process's screens: they send it commits and set its toolbar.
 */
interface ProcessFlow {
    fun commit(commit: ProcessFlowCommit)
    fun setToolbarTitle(title: String)
    fun setToolbarNavIcon(navIconRes: Int)
    fun setupToolbarEndIcon(iconRes: Int?, onClick: (() -> Unit)?)
}
