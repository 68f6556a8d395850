/*
 * Combines a status, defaulting to NOT_AVAILABLE, with optional connected and unconnected details
 * and a service URL.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class YandexPlusInfo(
        val status: YandexPlusStatus = YandexPlusStatus.NOT_AVAILABLE,
        val connected: YandexConnected?,
        val notConnected: YandexUnconnected?,
        val serviceUrl: String?
)
