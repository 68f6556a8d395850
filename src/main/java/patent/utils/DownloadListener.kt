/*
 * Callback through which DownloadReceiver reports that a download has finished.
 */
package patent.utils

interface DownloadListener {
    fun onCompleteDownload()
}
