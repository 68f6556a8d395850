package kg.o.nurtelecom.push_messages

import android.content.Intent
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.services.ServicesServerRule
import launch.Screens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.prefs.AppPreferences
import stubserver.WalletState
import stubserver.SettingsState

/** The device token leaves the server and the wallet when the app signs the subscriber out (it clears what the app keeps). */
@RunWith(RobolectricTestRunner::class)
class PushTokenRemovalTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theDeviceTokenIsRemovedWhenTheLockSignsTheSubscriberOut() {
        val tokens = SettingsState.of(rule.server).deviceTokens
        val walletKeys = WalletState.of(rule.server).pushKeys
        synchronized(rule.server.state) {
            tokens[rule.subscriber.msisdn] = "device-token"
            walletKeys += "device-token"
        }
        AppPreferences.getInstance(Screens.app).run {
            pinCode = "2580"
            fcmToken = "device-token"
        }
        Screens.start(LockActivity::class.java, Intent(Screens.app, LockActivity::class.java))
        // Three wrong PINs sign the subscriber out.
        "111122223333".forEach { digit -> Screens.waitUntil { Screens.clickText(digit.toString()) } }
        Screens.waitUntil { synchronized(rule.server.state) { !tokens.containsKey(rule.subscriber.msisdn) && walletKeys.isEmpty() } }
    }
}
