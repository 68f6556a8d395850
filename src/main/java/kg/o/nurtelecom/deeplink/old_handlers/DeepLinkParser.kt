/*
 * Base for older deeplink handlers: createIntent stores the URI and its type and id query values,
 * then calls the subclass's parse, which reads those fields to build an intent.
 */
package kg.o.nurtelecom.deeplink.old_handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

internal abstract class DeepLinkParser(
    protected val context: Context,
) {
    protected var type: String? = null
    protected var id: String? = null
    protected var uri: Uri? = null

    /**
     * Each call overwrites the stored fields, so parse sees only the latest URI.
     */
    fun createIntent(uri: Uri?): Intent? {
        this.uri = uri
        type = uri?.getQueryParameter("type")
        id = uri?.getQueryParameter("id")

        return parse()
    }

    abstract fun parse(): Intent?

    protected fun createIntent(activityClass: Class<*>) = Intent(context, activityClass)
}
