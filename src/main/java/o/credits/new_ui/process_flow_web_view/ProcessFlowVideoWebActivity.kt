/*
 * Runs the process step's video identification page inside the web step's activity, with its own
 * page listener. The page may play media without a tap and may use the camera and microphone, but
 * only when the request comes from the origin of the page being shown. Other page events update
 * the title and progress bar, and request interception is handed to the activity. A companion
 * contract starts this screen with a string and reads back a string result.
 */
package o.credits.new_ui.process_flow_web_view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContract
import core.base.AppWebView
import kg.o.nurtelecom.annotation.ActivityInjector

/**
 * The process step's video identification page: like the web step, and the page may use the
 * camera and microphone, for its own origin only.
 */
@ActivityInjector
class ProcessFlowVideoWebActivity : ProcessFlowWebActivity() {

    override fun setupViews() {
        super.setupViews()
        // Lets the page start audio and video playback without a user tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Replaces the page listener, so title, progress, permissions and interception are all
        // handled here.
        webView.setLoadListener(object : AppWebView.PageLoadListener {
            override fun onReceivedTitle(title: String) = updateTitle(title)

            override fun onProgressChanged(progress: Int) {
                vb.progressBar.progress = progress
                // The bar stays visible below 100 and hides once loading completes.
                vb.progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Null when no page is loaded, and then every request is denied.
                val page = webView.url?.let { Uri.parse(it) }
                // Keeps only microphone and camera resources; anything else is never granted.
                val media = request.resources.filter {
                    it == PermissionRequest.RESOURCE_AUDIO_CAPTURE || it == PermissionRequest.RESOURCE_VIDEO_CAPTURE
                }
                val origin = request.origin
                // A request for camera and some other resource from the page's own origin grants
                // only the camera. Ports are compared as parsed, so a port written out on one side
                // and left implicit on the other does not match.
                if (page != null && media.isNotEmpty() && origin.scheme == page.scheme && origin.host == page.host && origin.port == page.port) {
                    request.grant(media.toTypedArray())
                } else {
                    request.deny()
                }
            }

            // Interception is delegated to the activity's own handler.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                this@ProcessFlowVideoWebActivity.shouldInterceptRequest(request)
        })
    }

    companion object {
        /**
         * The runtime permissions the page's capture needs: microphone and camera.
         */
        val REQUEST_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

        val processFlowVideoWebView: ActivityResultContract<String, String> = object : ActivityResultContract<String, String>() {
            // The input string is stored under String's canonical class name as the extra key.
            override fun createIntent(context: Context, input: String): Intent =
                Intent(context, ProcessFlowVideoWebActivity::class.java).putExtra(String::class.java.canonicalName, input)

            // Returns an empty string when there is no result intent or it carries no result
            // extra.
            override fun parseResult(resultCode: Int, intent: Intent?): String =
                intent?.getStringExtra(WEB_VIEW_RESULT_DATA) ?: ""
        }
    }
}
