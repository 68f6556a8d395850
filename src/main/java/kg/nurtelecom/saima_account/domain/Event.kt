/*
 * Closed set of one-off events: a message notification, user profile fetch outcomes, and signals
 * to show or hide the swipe-refresh indicator.
 */
package kg.nurtelecom.saima_account.domain

sealed class Event {

    class Notification(val message: String) : Event()

    object UserDataFetched : Event()

    class FailFetchingUserProfile(val message: String? = null) : Event()

    object ShowSwipeRefresh : Event()

    object HideSwipeRefresh : Event()
}
