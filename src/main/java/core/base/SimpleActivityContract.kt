/*
 * Implemented by SimpleActivity: starting activities for result, reporting its class name and
 * checking authorization.
 */
package core.base

import android.content.Intent

interface SimpleActivityContract {
    fun startForResult(intent: Intent, requestCode: Int)

    fun getActivityClassName(): String

    fun isAuthorizedUser(): Boolean
}
