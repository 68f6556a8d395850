/*
 * Decides whether to show a lock screen and which one, then starts it for a result through the
 * attached activity contract. attachToListener must run before any other method, because it fills
 * the lateinit context and contract that all of them read. showLockActivity first checks that the
 * user is authorized and that the current activity is not already a lock screen. It then picks the
 * PIN lock or the fingerprint screen based on the device-PIN setting.
 */
package core.base

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import core.App
import core.Constants
import core.extension.asClass
import core.local_storage.SettingsPreference

class ActivityLockHandler : ActivityLockListener {
    private lateinit var _appContext: Context
    private lateinit var _contractSample: SimpleActivityContract

    override fun attachToListener(context: Context, contract: SimpleActivityContract) {
        _appContext = context.applicationContext
        _contractSample = contract
    }

    override fun showLockActivity() {

        if (!isAbleToShowLock()) return

        // With device PIN off it launches the PIN lock under request code LOCK, otherwise the
        // fingerprint screen under FINGER, so result handling can tell the two apart.
        if (!SettingsPreference.instance.isDevicePinUsed) {
            val activity = "kg.o.nurtelecom.ui.lock_screen.LockActivity".asClass()
            val intent = Intent(_appContext, activity)
            _contractSample.startForResult(intent, Constants.RequestCode.LOCK)
        } else {
            val activity = "kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity".asClass()
            val intent = Intent(_appContext, activity)
            _contractSample.startForResult(intent, Constants.RequestCode.FINGER)
        }

    }

    private fun isAbleToShowLock(): Boolean {
        val notAllowedActivities =
            arrayOf("kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity", "kg.o.nurtelecom.ui.lock_screen.LockActivity")

        // Comparing class names keeps a lock screen from opening another lock screen on top of
        // itself.
        if (_contractSample.isAuthorizedUser() && !notAllowedActivities.contains(_contractSample.getActivityClassName())) return true
        return false
    }

    private fun isScreenOn(): Boolean {
        val manager = _appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return manager.isInteractive
    }

    override fun isProcessOnForeground(): Boolean {
        val app = _appContext.applicationContext as App
        // Counts as foreground only if the app flag is exactly true (null counts as false) and the
        // screen is interactive.
        return app.processOnForeground.value == true && isScreenOn()
    }
}
