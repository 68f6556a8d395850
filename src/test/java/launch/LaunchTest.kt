/*
 * Checks the app's start under Robolectric. A new install goes from the launcher's splash to
 * sign-in with its notification permission granted. Every concrete activity class found in the
 * source roots must resolve from the manifest. A signed-in user with a PIN is sent from the splash
 * to MainActivity on the tab a shortcut names.
 */
package launch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import auth.ui.AuthActivity
import core.model.TargetTabs
import java.io.File
import java.lang.reflect.Modifier
import kg.o.nurtelecom.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // This is the launcher Intent that the manifest declares, and !! fails the test if there
        // is none.
        val launcher = Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)
        // As the start plays the host's part, the sign-in screen's permission request included.
        val screen = Launch.Host.startApp(Screens.app)
        assertEquals(AuthActivity::class.java, screen.javaClass)
        // This holds only because startApp granted the sign-in screen's request.
        assertEquals(PackageManager.PERMISSION_GRANTED, screen.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun everyActivityThatTheBuildHoldsResolvesFromTheManifest() {
        val excluded = File("excluded.txt").readLines().toSet()
        // Each source path becomes a class name, so "a/b/X.kt" gives "a.b.X". Class.forName with
        // false loads the class without initialising it. runCatching drops files with no class of
        // that name. Abstract activities are left out because they can't be started.
        val activities = listOf(File("src/main/java"), File("stubs/lib")).flatMap { root ->
            root.walk().map { it.relativeTo(root).path }
                .filter { (it.endsWith(".kt") || it.endsWith(".java")) && it !in excluded }
                .map { it.substringBeforeLast('.').replace('/', '.') }
                .filter { name ->
                    runCatching { Class.forName(name, false, javaClass.classLoader) }.getOrNull()
                        ?.let { Activity::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) } == true
                }.toList()
        }
        // Without this check, a scan that found nothing would pass the final assertion on an empty
        // list.
        assertTrue(AuthActivity::class.java.name in activities)
        val pm = Screens.app.packageManager
        // A null from resolveActivity means no manifest entry exists. Comparing against an empty
        // list makes a failure name each unresolved class.
        assertEquals(emptyList<String>(), activities.filter { pm.resolveActivity(Intent().setClassName(Screens.app, it), 0) == null })
    }

    @Test
    fun aSignedInUserWithAPinOpensTheTabThatTheShortcutAsksFor() {
        // The same sign-in values are written through the shared instance and through a new one,
        // so the splash sees them whichever way it reads.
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
