package core.extension

/**
 * A no-op callback object with no state, whose invocation has no effect.
 */
internal object RxRequestPermissionsForCameraEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
