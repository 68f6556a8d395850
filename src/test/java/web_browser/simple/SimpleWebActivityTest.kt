/*
 * Opens SimpleWebActivity through its start() from a bare host activity and checks two things.
 * First, the URL given to start() is the one the WebView loads. Second, a page title reported
 * through the WebView's chrome client reaches the toolbar only when isTitleVisible is true.
 */
package web_browser.simple

import android.app.Activity
import core.base.AppWebView
import kg.o.nurtelecom.web_browser.R
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * No server rule is used; these tests only read what the WebView shadow recorded and what the
 * toolbar shows.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleWebActivityTest {

    private fun open(url: String, isTitleVisible: Boolean = true): SimpleWebActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SimpleWebActivity.start(host, url, isTitleVisible)
        // The host's shadow keeps the intent that start() fired, and building from it gives the
        // activity the same URL and title flag.
        return Robolectric.buildActivity(SimpleWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun SimpleWebActivity.receiveTitle(title: String) {
        val webView = findViewById<AppWebView>(R.id.webView)
        // Calls the chrome client that the activity installed, as a WebView does when a page
        // reports its title.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, title)
    }

    @Test
    fun `the page of the link is loaded and its title shown`() {
        val activity = open("https://127.0.0.1/terms.html")
        assertEquals("https://127.0.0.1/terms.html", shadowOf(activity.findViewById<AppWebView>(R.id.webView)).lastLoadedUrl)
        activity.receiveTitle("Terms of use")
        assertEquals("Terms of use", activity.findViewById<ChiliToolbar>(R.id.ct_toolbar).title)
    }

    @Test
    fun `a hidden title keeps the page's title out of the toolbar`() {
        val activity = open("https://127.0.0.1/terms.html", isTitleVisible = false)
        activity.receiveTitle("Terms of use")
        // A hidden title may leave the toolbar's title null or empty, and toString().orEmpty()
        // makes both compare equal to "".
        assertEquals("", activity.findViewById<ChiliToolbar>(R.id.ct_toolbar).title?.toString().orEmpty())
    }
}
