/*
 * Aliases the flow web view model; it is not Android's WebView widget.
 */
package kg.nurtelecom.chat_engine.model

typealias WebView = o.credits.model.process_flow.FlowWebView
