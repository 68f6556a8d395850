/*
 * Lists parameter keys for analytics events, each given a string argument.
 */
package o.credits.analytics

enum class Params(name: String) {
    EXCEPTION_MESSAGE("exception_message")
}
