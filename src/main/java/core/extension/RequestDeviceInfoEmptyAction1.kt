/*
 * A no-op callback object: invoking it does nothing and returns Unit.
 */
package core.extension

internal object RequestDeviceInfoEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
