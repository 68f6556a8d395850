/*
 * Checks the partner web activity as its start() launches it. A bare host activity records the
 * intent, and the host's Robolectric shadow hands it back to build the real activity. The
 * WebView's shadow then reports the URL that was loaded. The bridge method is called the way the
 * page's script would call it, and the test waits for the JavaScript the activity evaluates in
 * reply.
 */
package web_browser.external_web_service

import android.app.Activity
import core.base.AppWebView
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.web_browser.R
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The partner's web service (car insurance) as the services list opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExternalServiceWebActivityTest {

    @get:Rule val rule = ServicesServerRule()

    @Test
    fun thePartnersPageIsLoadedAndGetsTheTokenItAsksFor() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExternalServiceWebActivity.start(host, "https://osago.example", 9733)
        val page = Robolectric.buildActivity(ExternalServiceWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = shadowOf(page.findViewById<AppWebView>(R.id.webView))
        assertEquals("https://osago.example", web.lastLoadedUrl)

        // As the page's script asks through its bridge.
        page.requestExternalAlgaToken()
        // The token comes back asynchronously, so the test waits for any evaluated script before
        // matching it.
        Screens.waitUntil { web.lastEvaluatedJavascript != null }
        // The exact updateExternalAlgaToken call is required, with one quoted argument of 36
        // lowercase hex digits and dashes, the text form of a UUID. The failure message shows the
        // actual script.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.matches(Regex("window\\.updateExternalAlgaToken\\('[0-9a-f-]{36}'\\);")))
    }
}
