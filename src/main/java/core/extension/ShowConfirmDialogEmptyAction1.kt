package core.extension

/**
 * A shared no-op function object that does nothing when invoked.
 */
internal object ShowConfirmDialogEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
