package launch

import auth.ui.AuthActivity
import core.model.TargetTabs
import kg.o.nurtelecom.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kg.o.nurtelecom.ui.splash.SplashScreenActivity
import storage.prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun newInstall() = StandInServer.newInstall()

    @Test
    fun aNewUserIsSentToSignIn() {
        val launcher = Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)
        Screens.start(SplashScreenActivity::class.java, launcher)
        assertEquals(AuthActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
    }

    @Test
    fun aSignedInUserWithAPinOpensTheTabThatTheShortcutAsksFor() {
        for (prefs in listOf(AppPreferences.getInstance(Screens.app), AppPreferences(Screens.app))) {
            prefs.phone = "996700123456"
            prefs.token = "access"
            prefs.refreshToken = "refresh"
            prefs.pinCode = "2580"
        }
        val shortcut = SplashScreenActivity.createIntent(Screens.app).putExtra("SHOW_FRAGMENT", TargetTabs.WALLET)
        Screens.start(SplashScreenActivity::class.java, shortcut)
        val next = Screens.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(TargetTabs.WALLET, next.getSerializableExtra("SHOW_FRAGMENT"))
    }
}
