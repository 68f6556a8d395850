package core.extension

/**
 * A singleton no-op lambda object; calling it has no effect at all.
 */
internal object RxRequestDismissiblePermissionsEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
