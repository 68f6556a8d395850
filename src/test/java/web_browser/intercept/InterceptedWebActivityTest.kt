package web_browser.intercept

import android.net.Uri
import android.webkit.WebResourceRequest
import core.base.AppWebView
import kg.o.nurtelecom.ui.services.ServicesServerRule
import kg.o.nurtelecom.web_browser.R
import launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in web app, opened as a notification's or a banner's link opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InterceptedWebActivityTest {

    @get:Rule val rule = ServicesServerRule()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theWebAppsCallsToTheAppsHostGoWithTheSubscribersTokenAndOthersAreLeftAlone() {
        val page = Screens.start(InterceptedWebActivity::class.java,
            InterceptedWebActivity.getIntent(rule.app, "https://127.0.0.1/apps/seasonal/"))
        val web = page.findViewById<AppWebView>(R.id.webView)
        assertEquals("https://127.0.0.1/apps/seasonal/", shadowOf(web).lastLoadedUrl)

        // As the WebView asks for each resource the page loads, off the main thread.
        val client = shadowOf(web).webViewClient
        var own: String? = null
        var partner: Any? = Unit
        Thread {
            own = client.shouldInterceptRequest(web, request("https://127.0.0.1/api/bonus/bonuses/balance/amount"))
                ?.data?.reader()?.readText()
            partner = client.shouldInterceptRequest(web, request("https://partner.example/page"))
        }.apply { start(); join(20_000) }
        // The stand-in server answers the signed-in subscriber's bonus balance only to its token.
        assertTrue(own, own!!.contains("120.0"))
        assertNull(partner)
    }
}
