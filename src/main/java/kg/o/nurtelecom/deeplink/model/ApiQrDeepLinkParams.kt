/*
 * Wraps a URI, keeping its last path segment and its full string form.
 */
package kg.o.nurtelecom.deeplink.model

import android.net.Uri

class ApiQrDeepLinkParams(uri: Uri) {

    val target: String? = uri.lastPathSegment
    var link: String = uri.toString()
}
