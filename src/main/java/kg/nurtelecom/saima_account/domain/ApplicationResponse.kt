package kg.nurtelecom.saima_account.domain

/**
 * Model to parse data about user's application
 */

data class ApplicationResponse(
    var jiraNumber: String? = null,
    var statuses: List<ApplicationStatus>? = null
)
