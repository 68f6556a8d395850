/*
 * Open, Serializable document name and link, plus a conversion copying both into
 * CheckedDocumentInfo.
 */
package o.credits.model

import java.io.Serializable

open class DocumentInfo(val name: String? = null, val link: String? = null) : Serializable

fun DocumentInfo.toCheckedDocument(): CheckedDocumentInfo {
    return CheckedDocumentInfo(name, link)
}
