/*
 * Compile-time string identifiers for web views, holding a single VIDEO_IDENT value.
 */
package o.credits.new_ui.process_flow

object WebViewIds {
    const val WEB_VIEW_VIDEO_IDENT = "VIDEO_IDENT"
}
