package kg.nurtelecom.saima_account.domain

/**
 * id defaults to null; jiraId has no default and must be given.
 */
data class SaimaCrmResponse(
    val id: Long? = null,
    val jiraId: String
)
