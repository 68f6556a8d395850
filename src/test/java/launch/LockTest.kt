package launch

import android.app.Activity
import android.content.Intent
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.extension.asMd5
import storage.prefs.AppPreferences

/** The app lock, as the splash and the lock handler start it. */
@RunWith(RobolectricTestRunner::class)
class LockTest {

    @get:Rule
    val standIn = StandInServer()

    private fun pin(lock: Activity, digits: String) = digits.forEach {
        Screens.waitUntil { Screens.clickText(it.toString()) }
    }

    private fun startLock(): LockActivity =
        Screens.start(LockActivity::class.java, Intent(Screens.app, LockActivity::class.java).putExtra(Intent.EXTRA_INTENT, false))

    @Test
    fun aPinIsSetTwiceAndThenOpensTheLock() {
        val create = startLock()
        pin(create, "2580")
        pin(create, "2580")
        Screens.waitUntil { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertEquals("2580".asMd5, AppPreferences.getInstance(Screens.app).pinCode)

        val check = startLock()
        pin(check, "1111")
        Screens.waitUntil { check.vm.enteredPinLength.value == 0 }
        pin(check, "2580")
        Screens.waitUntil { check.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
    }
}
