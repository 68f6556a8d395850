/*
 * Request kinds: unknown, new-subscriber request, or incident request.
 */
package kg.nurtelecom.saima_account.domain

enum class JiraRequestType {
    UNKNOWN,
    NEW_SUBSCRIBER_REQUEST,
    INCIDENT_REQUEST,
}
