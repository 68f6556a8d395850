/*
 * Lock contract: attach first, then show the lock or check foreground state.
 */
package core.base

import android.content.Context

interface ActivityLockListener {
    fun attachToListener(context: Context, contract: SimpleActivityContract)
    fun showLockActivity()
    fun isProcessOnForeground(): Boolean
}
