/*
 * Keys used with the Endpoint qualifier to tell injected base addresses apart.
 */
package kg.o.nurtelecom.network_api

enum class URL {
    LK_API, LK_WA_API, LK_AUTH_API, LK_MEDIA_API, LK_MEDIA_API_TRUSTED, LK_MEDIA,
    LK_URL, INFO, O, SUB_NUM, O_APP, SAIMA_URL, VACCINATION_URL, BONUS_MEDIA,
    MSISDN_MANAGEMENT, MANUAL_FINES_API
}
