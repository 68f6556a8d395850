/*
 * Queues PDF downloads with the system DownloadManager, and the returned id is later passed to
 * getUriById to get the file. A name such as "receipt" is saved as "receipt.pdf".
 */
package patent.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class FileDownloader(private val context: Context) : Downloader {

    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(url: String, fileName: String): Long {

        val uri = Uri.parse(url)
        // This saves the file to the public Downloads folder and shows a notification during the
        // download and after it completes.
        val request = DownloadManager.Request(uri)
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle("$fileName.pdf")
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "$fileName.pdf"
            )
        return downloadManager.enqueue(request)
    }

    override fun downloadFileForSharing(url: String, fileName: String): Long {

        val uri = Uri.parse(url)
        // With no destination or notification setting, the manager's defaults apply, and the file
        // is reached through getUriById.
        val request = DownloadManager.Request(uri)
            .setMimeType("application/pdf")
            .setTitle("$fileName.pdf")

        return downloadManager.enqueue(request)
    }

    override fun getUriById(id: Long): Uri {

        return downloadManager.getUriForDownloadedFile(id)
    }
}
