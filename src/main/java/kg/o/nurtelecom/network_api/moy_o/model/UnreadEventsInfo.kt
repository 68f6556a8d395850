package kg.o.nurtelecom.network_api.moy_o.model

/**
 * The number of promotions and news not read yet.
 */
data class UnreadEventsInfo(
        val unreadEvents: Int? = null
)
