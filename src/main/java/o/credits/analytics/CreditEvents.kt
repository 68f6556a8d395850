/*
 * Maps each credit analytics event to the string name sent to analytics.
 */
package o.credits.analytics

enum class CreditEvents(val eventName: String) {

    CLICKED_CREDITS_TAB("credits_tap"),
    MRZ_RECOGNITION_FAIL("mrz_recognition_fail")
}
