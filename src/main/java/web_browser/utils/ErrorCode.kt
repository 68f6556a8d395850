/*
 * Enumerates server error kinds with their HTTP status values.
 */
package web_browser.utils

enum class ErrorCode(val value: Int) {
    SERVER_ERROR(500)
}
