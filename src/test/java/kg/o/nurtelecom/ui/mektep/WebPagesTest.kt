package kg.o.nurtelecom.ui.mektep

import android.webkit.WebView
import com.yandex.authsdk.YandexAuthSdkActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.ui.yandex_web.YandexWebViewActivity
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsState

/** The school portal and the partner's page, as the app starts them, for the signed-in subscriber. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @get:Rule
    val rule = ServicesServerRule()

    @Test
    fun theSchoolPortalLoadsItsPage() {
        val screen = Screens.start(MektepActivity::class.java)
        val page = screen.findViewById<WebView>(R.id.webView)
        assertEquals("https://school.example/", shadowOf(page).lastLoadedUrl)
        // The page is shown: its pull-to-refresh frames it and gives it the screen's height (read as measured, as
        // Robolectric's web view keeps no frame of its own).
        Screens.waitUntil { page.isLaidOut }
        assertTrue(page.measuredHeight > 0)
    }

    @Test
    fun thePartnersPageLoadsTheAddressTheServerGaveAndItsSignInAnswersNothing() {
        val intent = android.content.Intent(Screens.app, YandexWebViewActivity::class.java)
            .putExtra(String::class.java.canonicalName, SettingsState.of(rule.server).yandexUrl)
        val screen = Screens.start(YandexWebViewActivity::class.java, intent)
        val page = screen.webView!!
        assertEquals(SettingsState.of(rule.server).yandexUrl, shadowOf(page).lastLoadedUrl)

        // The page's sign-in opens the sign-in service's screen, whose answer comes back to the page.
        screen.onYandexSignIn()
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val login = Screens.start(YandexAuthSdkActivity::class.java, asked)
        assertTrue(login.isFinishing)
        shadowOf(screen).receiveResult(asked, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
