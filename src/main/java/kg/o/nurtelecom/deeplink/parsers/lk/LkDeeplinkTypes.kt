package kg.o.nurtelecom.deeplink.parsers.lk

/**
 * this object contains all Deeplink types that related to LK feature.
 *
 * When adding new type, please keep next conventions:
 * - id of the deeplink should be unique,
 * - id length <= 12 chars.
 */
object LkDeeplinkTypes {
    const val OUT_CALL = "outcall"
    const val INTERNET = "inet"

    const val BALANCE = "blns"
    const val LK_BALANCE_REPLENISHMENT = "repl"

    const val BONUS_TARIFF = "bnstrf"
    const val SERVICE_CATEGORY = "srvsctg"
    const val TARIFF_CATEGORY = "trfctg"
    const val SERVICES = "srvs"
    const val TARIFFS = "trfs"
    const val SERVICE_DETAIL = "srvsdtl"
    const val TARIFF_DETAIL = "trfdtl"

    const val SUBNUMBERS = "snbrs"
}
