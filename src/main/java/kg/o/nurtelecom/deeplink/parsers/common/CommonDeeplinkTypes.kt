package kg.o.nurtelecom.deeplink.parsers.common

/**
 * this object contains all Deeplink types that related to whole
 * application not a specific feature such as LK etc.
 *
 * When adding new type, please keep next conventions:
 * - id of the deeplink should be unique.
 */
object CommonDeeplinkTypes {
    const val EDUCATION = "mektep"
    const val WEB_LINK = "web"
    const val MARKET = "market"
    const val SAIMA = "saima"
    const val LOTTERY = "lottery"
    const val IDENTIFICATION_EXPIRATION = "ident_passport_exp"
    const val OFFICES_TERMINALS = "maptrm"
    const val PROMOTION = "promo"
    const val SAIMA_REQUEST = "saima_req"
    const val RAMAZAN = "rmzn"
}
