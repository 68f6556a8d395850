package kg.nurtelecom.saima_account.domain

/**
 * Model to store user's application state
 */

data class ApplicationState(
    var state: State,
    var jiraNumber: String?
)
