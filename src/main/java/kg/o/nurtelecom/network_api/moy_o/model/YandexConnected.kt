package kg.o.nurtelecom.network_api.moy_o.model

/**
 * The Yandex Plus cell shown while the subscription is connected: its icon and title.
 */
open class YandexConnected(
        val icon: String,
        val title: String
)
