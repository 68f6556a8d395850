/*
 * Returns one string from a web page to its launcher: setStringResultAndClose stores it with
 * result code WEB_VIEW_RESULT and finishes, and webViewContract starts this activity and reads the
 * string back.
 */
package o.chat.chat_engine

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContract
import web_browser.intercept.InterceptedWebActivity

open class ChatWebActivity : InterceptedWebActivity() {

    /**
     * The annotation makes this callable from page script once this object is exposed to the
     * WebView.
     */
    @JavascriptInterface
    fun setStringResultAndClose(result: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(WEB_VIEW_RESULT_DATA, result)
        setResult(WEB_VIEW_RESULT, returnIntent)
        finish()
    }

    companion object {
        const val WEB_VIEW_RESULT_DATA = "web_view_result"
        const val WEB_VIEW_RESULT = 1234

        val webViewContract =
            object : ActivityResultContract<String, String>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return Intent(context, ChatWebActivity::class.java)
                        .putExtra(String::class.java.canonicalName, input)
                }

                // resultCode is ignored, and a missing intent or extra gives an empty string.
                override fun parseResult(resultCode: Int, intent: Intent?): String {
                    return intent?.getStringExtra(WEB_VIEW_RESULT_DATA).orEmpty()
                }
            }
    }
}
