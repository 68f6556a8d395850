/*
 * Serializable web view description: a required id, an optional url and properties.
 */
package o.credits.model.process_flow

import java.io.Serializable

data class FlowWebView(
    val id: String,
    val url: String? = null,
    val properties: WebViewProperties? = null
) : Serializable
