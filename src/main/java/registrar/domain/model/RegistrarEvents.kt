/*
 * Analytics events of the identification flow, each with its reported name and the provider that
 * receives it.
 */
package registrar.domain.model

import kg.o.nurtelecom.analytics.AnalyticsProvider

enum class RegistrarEvents(
	val eventName: String,
	val provider: AnalyticsProvider = AnalyticsProvider.FIREBASE
) {

	START_IDENTIFICATION(eventName = "start_identification"),
	COMPLETE_IDENTIFICATION(eventName = "complete_identification", provider = AnalyticsProvider.ALL)
}
