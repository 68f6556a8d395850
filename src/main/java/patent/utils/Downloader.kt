/*
 * Starts downloads that return an id and later resolves that id to a file Uri.
 */
package patent.utils

import android.net.Uri

interface Downloader {

    fun downloadFile(url: String, fileName: String): Long
    fun downloadFileForSharing(url: String, fileName: String): Long

    fun getUriById(id: Long): Uri
}
