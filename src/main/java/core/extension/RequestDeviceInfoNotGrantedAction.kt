package core.extension

/**
 * Wraps a callback, and invoking this object simply forwards to onRequestNotGranted.
 */
internal class RequestDeviceInfoNotGrantedAction(private val onRequestNotGranted: () -> Unit) :
        () -> Unit {
    override fun invoke() = onRequestNotGranted()
}
