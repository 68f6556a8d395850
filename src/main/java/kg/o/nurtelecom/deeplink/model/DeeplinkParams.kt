/*
 * Reads the t and id query parameters from an optional URI; a null URI leaves both null.
 */
package kg.o.nurtelecom.deeplink.model

import android.net.Uri

open class DeeplinkParams(uri: Uri?) {
    /**
     * Keeps the text after the first underscore, so t=wl_pay gives pay; with no underscore, the
     * whole value is kept.
     */
    val target: String? = uri
        ?.getQueryParameter("t")
        ?.substringAfter("_")
    val id: Long? = uri
        ?.getQueryParameter("id")
        ?.toLongOrNull()
}
