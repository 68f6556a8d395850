/*
 * File types recognized for web views; PDF is the only one.
 */
package o.credits.model.process_flow

enum class WebViewFileTypes {
    PDF
}
