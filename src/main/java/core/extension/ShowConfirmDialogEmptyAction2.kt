package core.extension

/**
 * The second shared no-op function object of this pair, with an empty body.
 */
internal object ShowConfirmDialogEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
