package core.extension

import android.content.Intent

/**
 * A public no-op that accepts an Intent and ignores it completely.
 */
object StartActivityEmptyAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
