package core.extension

/**
 * A no-op function object; its invoke has an empty body.
 */
internal object ShowCustomWarningDialogEmptyAction : () -> Unit {
    override fun invoke() {}
}
