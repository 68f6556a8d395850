/*
 * Passes DownloadManager completion broadcasts to a DownloadListener set by setListener. Until one
 * is set, broadcasts are dropped.
 */
package patent.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadReceiver : BroadcastReceiver() {

    private var listener: DownloadListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val downloadId = intent
                .getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The -1 default marks a broadcast without an id. Any other id notifies the listener,
            // whichever download it belongs to.
            if (downloadId != -1L) {
                listener?.onCompleteDownload()
            }
        }
    }

    fun setListener(listener: DownloadListener) {
        this.listener = listener
    }
}
