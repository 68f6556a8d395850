package core.extension

/**
 * Wraps a callback, and invoking this object simply forwards to onRequestGranted.
 */
internal class RequestDeviceInfoGrantedAction(private val onRequestGranted: () -> Unit) :
        () -> Unit {
    override fun invoke() = onRequestGranted()
}
