/*
 * Fixed analytics event names that PatentAnalyticsEvents passes on.
 */
package patent.utils

enum class PatentEventType(val eventName: String) {
    PATENT_PROLONG(eventName = "odengi_patent_prolong"),
    PATENT_CALCULATION(eventName = "odengi_patent_calculation")
}
