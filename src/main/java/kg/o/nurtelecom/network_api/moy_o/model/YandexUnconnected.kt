/*
 * Extends YandexConnected with a title color and background image, passing icon and title up.
 */
package kg.o.nurtelecom.network_api.moy_o.model

class YandexUnconnected(
        icon: String,
        title: String,
        val titleColor: String,
        val backgroundImage: String
) : YandexConnected(icon, title)
