/*
 * Reacts to network and server failures by showing toasts or, for token, blacklist and ban errors,
 * logging the user out. Both paths depend on the stored userUniqueNumber. Logout runs only when
 * that number is non-empty, and clears it first. Delayed toasts are dropped when it is empty.
 * Logout and delayed toasts are posted to the main looper.
 */
package core.network

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import core.App
import core.extension.showMessage
import core.local_storage.LocalStorageHelper
import core.utils.logout
import kg.o.nurtelecom.core.R
import storage.prefs.AppPreferences

class ServerErrorHandlerImpl(
    private var localStorageHelper: LocalStorageHelper,
    private val context: Context
) : ServerErrorHandler {
    override fun noInternetConnection() {
        // The main screen shows its own offline state, so no toast there
        if ((context.applicationContext as App).activeActivity?.javaClass?.canonicalName != "kg.o.nurtelecom.ui.main.MainActivity") {
            context.applicationContext.showMessage(R.string.error_no_internet)
        }
    }

    override fun handleNetworkError(error: String) {
    }

    override fun onTokenExpire() {
        logoutWithMessage(context.getString(R.string.error_need_reuthentication))
    }

    override fun onUserInBlackListed() {
        logoutWithMessage(context.getString(R.string.error_login_blacklisted))
    }

    override fun onInvalidBan() {
        logoutWithMessage(context.getString(R.string.error_invalid_ban))
    }

    override fun onUnknownError() {
        showMessage(R.string.error_server_unknown)
    }

    override fun onTimeOutError() {
        // The broadcast is sent before showMessage checks the user number, so it goes out even
        // when the toast is skipped.
        sendTimeoutBroadcast()
        showMessage(R.string.error_server_timeout)
    }

    private fun sendTimeoutBroadcast() {
        Intent().also { intent ->
            intent.action = "TIMEOUT_RECEIVER"
            context.sendBroadcast(intent)
        }
    }

    override fun onNetworkError() {
        showMessage(R.string.error_network_error)
    }

    override fun serverUnavailable() {
        showMessage(R.string.error_server_connection)
    }

    override fun serviceUnavailable() {
        showMessage(R.string.error_service_unavailable)
    }

    private fun getAppPreference(): AppPreferences {
        return localStorageHelper.getAppPreference()
    }

    private fun logoutWithMessage(errorString: String) {
        val pref = getAppPreference()

        // Clearing the number before posting makes repeated auth errors log out only once, since
        // later calls find it empty and do nothing.
        if (pref.userUniqueNumber.isNotEmpty()) {
            pref.userUniqueNumber = ""
            Handler(Looper.getMainLooper()).post {
                context.logout(localStorageHelper)
                context.showMessage(errorString)
            }
        }
    }

    private fun showMessage(resId: Int) {
        val pref = getAppPreference()

        // With no stored user number, for example after logoutWithMessage cleared it, server
        // errors show no toast.
        if (pref.userUniqueNumber.isEmpty()) {
            return
        }
        // The number is checked now, not when the toast fires one second later.
        Handler(Looper.getMainLooper()).postDelayed({
            context.showMessage(context.getString(resId))
        }, 1000)
    }
}
