/*
 * Holds an optional web-view file type and is Java-serializable, so it can be passed wherever
 * Serializable is required.
 */
package o.credits.model.process_flow

import java.io.Serializable

data class WebViewProperties(
   val fileType: WebViewFileTypes? = null): Serializable
