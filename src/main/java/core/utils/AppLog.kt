/*
 * Wraps android.util.Log behind the isEnabledLog switch; as that switch is false, every call
 * returns without logging, and tag defaults to MY_O_APP.
 */
package core.utils

import android.util.Log

object AppLog {

    private const val TAG = "MY_O_APP"

    private val isEnabledLog: Boolean by lazy {
        false
    }

    fun e(tag: String? = TAG, message: String, tr: Throwable? = null) {
        if (isEnabledLog) Log.e(tag, message, tr)
    }

    fun i(tag: String? = TAG, message: String) {
        if (isEnabledLog) Log.i(tag, message)
    }

    fun d(tag: String? = TAG, message: String) {
        if (isEnabledLog) Log.d(tag, message)
    }

    fun v(tag: String? = TAG, message: String) {
        if (isEnabledLog) Log.v(tag, message)
    }

}
