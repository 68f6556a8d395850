/*
 * Selects which logger AnalyticsSender sends an event to; ALL sends it to both.
 */
package kg.o.nurtelecom.analytics

enum class AnalyticsProvider {
    ALL, FIREBASE, YANDEX
}
