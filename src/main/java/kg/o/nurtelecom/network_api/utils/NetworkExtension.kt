/*
 * True for a multipart body or a json subtype; false with no body.
 */
package kg.o.nurtelecom.network_api.utils

import okhttp3.Request

fun Request.isBodyOrMultipart(): Boolean {
    val requestBodyType = this.body?.contentType()
    return requestBodyType?.type == "multipart" || requestBodyType?.subtype == "json"
}
