/*
 * Closed set of event types: a text notification, a fetched IndicationPeriod, and a payload-less
 * OnSentGazInfo signal.
 */
package o.municipal.domain.model

sealed class Event {

    class Notification(val message: String) : Event()
    class AvailableDateFetched(val availableDate: IndicationPeriod) : Event()
    object OnSentGazInfo : Event()

}
