/*
 * Checks ChatWebActivity through its webViewContract. The contract's intent starts the activity,
 * and its WebView loads the given URL. A string result set as the page's bridge would set it then
 * finishes the activity and comes back out of the contract's parseResult.
 */
package o.chat.chat_engine

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatWebActivityTest {

    @Test
    fun `the chat's web step opens its page and hands the page's result back to the chat`() {
        val contract = ChatWebActivity.webViewContract
        // The URL passed here is what the WebView is expected to load, and the next assertion
        // checks for it.
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), "https://127.0.0.1/chat/step")
        val activity = Robolectric.buildActivity(ChatWebActivity::class.java, intent).setup().get()
        assertEquals("https://127.0.0.1/chat/step", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // As the page's script does through the JavaScript bridge.
        activity.setStringResultAndClose("signed")
        assertTrue(activity.isFinishing)
        // The shadow's result code and intent are what a caller would receive, so parseResult sees
        // them as it would in the app.
        assertEquals("signed", contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
