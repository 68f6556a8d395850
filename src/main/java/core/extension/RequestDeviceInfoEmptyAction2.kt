/*
 * A second no-op callback with the same shape; invoking it has no effect.
 */
package core.extension

internal object RequestDeviceInfoEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
