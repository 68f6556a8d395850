/*
 * Lets callers check for an untouched mask and request a reset.
 */
package text_watcher

interface MaskedTextWatcherStateController {
    fun isOnlyMaskVisible(): Boolean
    fun setClearFlag(isEnabled: Boolean)
}
