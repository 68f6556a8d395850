/*
 * Exercises the app lock screens under Robolectric with StandInServer as a rule. In the first
 * test, LockActivity creates a PIN from two identical entries and stores its MD5. A second lock
 * then rejects a wrong PIN by clearing the entry and finishes with RESULT_OK on the right one. In
 * the second test, the splash sends a user who chose the device's protection at sign-in to
 * FingerPrintActivity. That activity finishes with RESULT_OK once the shadow biometric prompt
 * succeeds.
 */
package launch

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import core.local_storage.SettingsPreference
import kg.o.nurtelecom.ui.lock_screen.FingerPrintActivity
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import storage.extension.asMd5
import storage.prefs.AppPreferences

/** The app lock, as the splash and the lock handler start it. */
@RunWith(RobolectricTestRunner::class)
class LockTest {

    @get:Rule
    val standIn = StandInServer()

    /**
     * Each digit is found as a text key across all shown windows. waitUntil retries until the key
     * can be clicked, so the digits go in order.
     */
    private fun pin(lock: Activity, digits: String) = digits.forEach {
        Screens.waitUntil { Screens.clickText(it.toString()) }
    }

    /**
     * Both locks start with the same Intent. With no PIN stored it creates one, and with one
     * stored it checks it.
     */
    private fun startLock(): LockActivity =
        Screens.start(LockActivity::class.java, Intent(Screens.app, LockActivity::class.java).putExtra(Intent.EXTRA_INTENT, false))

    @Test
    fun aPinIsSetTwiceAndThenOpensTheLock() {
        val create = startLock()
        pin(create, "2580")
        pin(create, "2580")
        Screens.waitUntil { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // The PIN is stored as the MD5 of its digits, not the digits themselves.
        assertEquals("2580".asMd5, AppPreferences.getInstance(Screens.app).pinCode)

        val check = startLock()
        pin(check, "1111")
        // Waiting for the entered length to return to 0 makes the right digits start a new entry
        // instead of joining the wrong ones.
        Screens.waitUntil { check.vm.enteredPinLength.value == 0 }
        pin(check, "2580")
        Screens.waitUntil { check.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
    }

    @Test
    fun afterSignInTheDevicesProtectionIsAskedForByTheBiometricPrompt() {
        // A secure keyguard and a biometric manager that can authenticate give the device the
        // protection that this flow needs.
        shadowOf(Screens.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(Screens.app.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        // Android runs the manifest's providers before the app starts; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Screens.start(SplashScreenActivity::class.java, SplashScreenActivity.createIntent(Screens.app))
        val signIn = Screens.nextStarted()!!
        // As the sign-in screen ends when the user chose the device's protection.
        SettingsPreference.instance.isDevicePinUsed = true
        // receiveResult hands the sign-in result to the splash as if the sign-in screen had
        // finished with RESULT_OK.
        shadowOf(splash).receiveResult(signIn, Activity.RESULT_OK, Intent())
        val next = Screens.nextStarted()!!
        assertEquals(FingerPrintActivity::class.java.name, next.component!!.className)
        val lock = Screens.start(FingerPrintActivity::class.java, next)
        // The prompt shows asynchronously, so the test waits for it before authenticating the
        // current session.
        Screens.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Screens.waitUntil { lock.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
    }
}
