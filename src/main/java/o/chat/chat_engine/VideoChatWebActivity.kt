/*
 * Runs a video call page in the inherited web screen. onCreate ties page loading to a progress bar
 * and lets only the page's own origin use the camera and microphone. It turns on autoplay and a
 * desktop user agent, then loads the page through a runtime permission request, which swipe
 * refresh repeats. While resumed, the screen listens for connectivity and timeout broadcasts and
 * may take audio focus from other players. Back press asks for confirmation and returns
 * MANUAL_CLOSE_WEB_VIEW_STATUS through the inherited result path, which videoChatContract reads.
 */
package o.chat.chat_engine

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import androidx.activity.result.contract.ActivityResultContract
import core.base.AppWebView
import core.extension.gone
import core.extension.securityManager
import core.extension.visible
import core.test.NetworkStateReceiver
import core.test.TimeoutReceiver
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.rxRequestPermissions

class VideoChatWebActivity : ChatWebActivity(), NetworkStateReceiver.NetworkStateReceiverListener {

    private var networkStateReceiver: NetworkStateReceiver? = null
    private var timeoutReceiver: TimeoutReceiver? = null
    /**
     * Set when connectivity drops and cleared after the reload, so only the first available event
     * after a loss reloads the page.
     */
    private var isNeedToReloadPage = false
    private lateinit var audioManager: AudioManager
    private lateinit var audioFocusRequest: AudioFocusRequest

    /**
     * Set only when audio focus was granted in turnOffSoundOtherApp, and onStop abandons focus
     * only when it is true.
     */
    private var wasMusicPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        vb.webView.setLoadListener(
            object : AppWebView.PageLoadListener {
                override fun onPageStarted() {
                    vb.progressBar.visible()
                }

                override fun onProgressChanged(progress: Int) {
                    vb.progressBar.progress = progress
                }

                override fun onPageFinished() {
                    vb.progressBar.gone()
                }

                // Grants only audio and video capture, and only when the request's origin matches
                // the current page. For example, audio plus protected media from the page's origin
                // gets audio alone, while protected media alone is denied because the filtered
                // list is empty.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    if (request != null) {
                        // A null page URL leads to a denial, since there is no origin to compare.
                        val pageUri = vb.webView.url?.let { Uri.parse(it) }
                        val mediaResources =
                            request.resources.filter {
                                it == PermissionRequest.RESOURCE_AUDIO_CAPTURE ||
                                    it == PermissionRequest.RESOURCE_VIDEO_CAPTURE
                            }
                        if (pageUri != null && isSameOrigin(request.origin, pageUri) && mediaResources.isNotEmpty()) {
                            request.grant(mediaResources.toTypedArray())
                        } else {
                            request.deny()
                        }
                    }
                }
            },
        )
        vb.webView.settings.apply {
            mediaPlaybackRequiresUserGesture = false
            userAgentString =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.5563.115 Safari/537.36"
        }
        requestAudioVideoPermission()
    }

    override fun onStart() {
        super.onStart()
        // Off between onStart and onStop and back on in onStop, so the lock flag is false only
        // while the call screen is started.
        securityManager.setIsNeedToLockInForeground(false)
    }

    /**
     * Compares scheme and host ignoring case and ports exactly. Uri.getPort gives -1 when no port
     * is written, so an origin with port 443 against a page URL without a port gives false. An
     * origin without a host never matches.
     */
    private fun isSameOrigin(origin: Uri?, page: Uri): Boolean {
        if (origin == null || origin.host.isNullOrEmpty()) {
            return false
        }
        return origin.scheme.equals(page.scheme, ignoreCase = true) &&
            origin.host.equals(page.host, ignoreCase = true) &&
            origin.port == page.port
    }

    /** Releases the audio focus taken in onResume so other apps can play again */
    override fun onStop() {
        super.onStop()
        securityManager.apply {
            resetLockState()
            setIsNeedToLockInForeground(true)
        }
        if (wasMusicPlaying) {
            audioManager.abandonAudioFocus(null)
        }
    }

    override fun onSwipeRefresh() {
        super.onSwipeRefresh()
        requestAudioVideoPermission()
    }

    /** Loads the page after asking for microphone and camera permissions */
    private fun requestAudioVideoPermission() {
        // The page load is passed as the callback of the permission request rather than run
        // directly.
        rxRequestPermissions(REQUEST_PERMISSIONS, { webView.loadUrl(url) })
    }

    override fun onBackPressed() {
        showDialog {
            setMessage(R.string.exit_video_call_description)
            // Closing uses the same result path as the page, so the launcher receives
            // MANUAL_CLOSE_WEB_VIEW_STATUS as the string.
            positiveButton(R.string.yes) { setStringResultAndClose(MANUAL_CLOSE_WEB_VIEW_STATUS) }
            negativeButton(R.string.no)
            setCancelable(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // New receivers are made on each resume and unregistered in onPause, so each is registered
        // at most once at a time.
        registerNetworkStateReceivers()
        turnOffSoundOtherApp()
    }

    override fun onPause() {
        unregisterNetworkStateReceivers()
        super.onPause()
    }

    private fun turnOffSoundOtherApp() {
        // Focus is requested only while another player is active; otherwise wasMusicPlaying stays
        // unchanged.
        if (audioManager.isMusicActive) {
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                    setAudioAttributes(
                        AudioAttributes.Builder().run {
                            setUsage(AudioAttributes.USAGE_MEDIA)
                            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            build()
                        },
                    )
                    build()
                }
            // A delayed or failed request leaves the flag false, so onStop does not abandon focus.
            audioManager.requestAudioFocus(audioFocusRequest).apply {
                if (this == AudioManager.AUDIOFOCUS_GAIN) {
                    wasMusicPlaying = true
                }
            }
        }
    }

    private fun registerNetworkStateReceivers() {
        networkStateReceiver = NetworkStateReceiver(this).apply {
            registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        timeoutReceiver = TimeoutReceiver(this).apply {
            registerReceiver(this, IntentFilter("TIMEOUT_RECEIVER"))
        }
    }

    private fun unregisterNetworkStateReceivers() {
        unregisterReceiver(networkStateReceiver)
        unregisterReceiver(timeoutReceiver)
        networkStateReceiver = null
        timeoutReceiver = null
    }

    override fun onNetworkAvailable() {
        if (isNeedToReloadPage.not()) {
            return
        }
        // clearCache(true) also drops disk cache files before the current URL is loaded again.
        with(vb.webView) {
            clearCache(true)
            loadUrl(getUrl())
        }
        isNeedToReloadPage = false
    }

    override fun onNetworkUnavailable() {
        isNeedToReloadPage = true
    }

    companion object {
        /**
         * Asked before every page load, matching the capture resources granted to the page.
         */
        val REQUEST_PERMISSIONS =
            arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)

        const val MANUAL_CLOSE_WEB_VIEW_STATUS = "manual_close_web_view"

        val videoChatContract =
            object : ActivityResultContract<String, String>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return Intent(context, VideoChatWebActivity::class.java)
                        .putExtra(String::class.java.canonicalName, input)
                }

                // Reads the same extra key as the parent contract and ignores resultCode. A
                // back-press close therefore yields MANUAL_CLOSE_WEB_VIEW_STATUS, and no intent
                // yields an empty string.
                override fun parseResult(resultCode: Int, intent: Intent?): String {
                    return intent?.getStringExtra(ChatWebActivity.WEB_VIEW_RESULT_DATA).orEmpty()
                }
            }
    }
}
