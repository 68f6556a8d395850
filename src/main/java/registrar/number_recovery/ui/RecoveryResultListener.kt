/*
 * Callbacks a recovery screen uses to finish, set its result toolbar and check login.
 */
package registrar.number_recovery.ui

interface RecoveryResultListener {
    fun onComplete()
    fun setupResultToolbar(title: String, drawableId: Int? = null, onBackClick: () -> Unit)
    fun isAuthenticated(): Boolean
}
