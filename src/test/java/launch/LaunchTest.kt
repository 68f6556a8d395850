package launch

import auth.ui.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kg.o.nurtelecom.ui.splash.SplashScreenActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun aNewUserIsSentToSignIn() {
        val launcher = Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)
        Screens.start(SplashScreenActivity::class.java, launcher)
        assertEquals(AuthActivity::class.java.name, Screens.nextStarted()!!.component!!.className)
    }
}
