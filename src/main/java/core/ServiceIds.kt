/*
 * Holds Long ids for payment services and service categories. Negative ids sit beside positive
 * ones, and some ids repeat under different names.
 */
package core

object ServiceIds {
    const val MNO_PAYMENT_SERVICE_CATEGORY_ID = 2L
    const val OTHER_SERVICES_CATEGORY_ID = 18L
    const val O_SERVICE_ID = 17L
    /**
     * Same value as O_SERVICE_ID, so the two cannot be told apart by id.
     */
    const val AUTO_TOP_UP_SERVICE = 17L
    const val GOV_SERVICE_CATEGORY_ID = -3L
    const val PLACE_OF_PAYMENT_ID = -2L
    const val GOV_SERVICE_ID = 5121L
    const val FINES_ID = 357L
    const val MANUAL_FINE_ID = 332L
    const val TAXES_CATEGORY_ID = 917L
    const val SAIMA_SERVICE_ID = 62L
    const val BANK_WALLET_CATEGORY_ID = 598L
    const val O_DENGI_MONEY_TRANSFER = 8580L
    const val MONEY_TRANSFERS_ID = 2195L
    const val UTILITY_CATEGORY_ID = 12L
    const val OSAGO_SERIVCE_ID = 9733L
    /**
     * Same value as O_DENGI_MONEY_TRANSFER.
     */
    const val O_WALLET_REPLENISHMENT_SERVICE_ID = 8580L
    const val O_SERVICE_ID_BONUS = 31347L
}
