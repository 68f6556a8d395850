/*
 * Lists the four values a YandexPlusInfo status can take.
 */
package kg.o.nurtelecom.network_api.moy_o.model

enum class YandexPlusStatus {
    NOT_AVAILABLE,
    AVAILABLE,
    ACTIVE,
    SUSPENDED
}
