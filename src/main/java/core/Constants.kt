/*
 * Groups compile-time constants into nested objects by area: phone and input length limits, intent
 * extra keys, event names, request codes, local table names, screen densities, error codes and
 * URLs. Every value is const, so the compiler inlines it at each use site. Changing a string value
 * changes the bundle key, table name or address that code sends or reads.
 */
package core

object Constants {

    /**
     * Five characters including the trailing space, which separates it from the digits that
     * follow.
     */
    const val COUNTRY_PREFIX = "+996 "
    const val FORMATTED_NUMBER_LENGTH = 12
    const val PASSWORD_MIN_LENGTH = 7
    const val INN_MIN_LENGTH = 14
    const val ONLINE_SUPPORT_PHONE_NUMBER = "0500000000"
    const val PHONE_NUMBER_MIN_LENGTH = 16



    object BONUSES {
        const val WHERE_TO_SPEND_BONUSES = "WHERE_TO_SPEND_BONUSES"
        const val HOW_TO_GET_BONUSES = "HOW_TO_GET_BONUSES"
    }

    object Fines {
        const val GOV_NUM_MIN_LENGTH = 4
    }

    object NumberType {
        const val DEFAULT = "DEFAULT"
        const val MODEM = "MODEM"
    }

    object Registrar {
        const val IDENTIFICATION_PRIVILEGES = "IDENTIFICATION_PRIVILEGES"
        const val PROMO = "PROMO"
        const val IDENTIFICATION_EXPIRATION = "IDENTIFICATION_EXPIRATION"
    }

    /**
     * Each code is distinct, so one activity-result handler can tell all four apart.
     */
    object RequestCode {
        const val MANAGE_PASSWORD = 1111
        const val LOCK = 200
        const val REQUEST_GALLERY = 102
        const val FINGER = 300
    }

    object ExtraKey {
        const val AMOUNT = "AMOUNT"
        const val REQUISITE = "REQUISITE"
        const val DEEPLINK = "DEEPLINK"
        const val PUSH = "PUSH"
        const val PUSH_ID = "PUSH_ID"
        const val CARD_UUID = "CARD_UUID"
        const val PHONE = "PHONE"
        const val EMAIL = "EMAIL"
        const val OFFICE = "OFFICE"
        const val SERVICE_ID = "SERVICE_ID"
        const val CHECK_REQUISITE = "CHECK_REQUISITE"
        const val IS_AMOUNT_FIXED = "IS_AMOUNT_FIXED"
        const val CREDIT_BALANCE = "CREDIT_BALANCE"
        const val CUSTOM_PAYMENT_SOURCE = "CUSTOM_PAYMENT_SOURCE"
        /**
         * Sits among the extra keys but holds a value, android, not a key name.
         */
        const val PLATFORM = "android"
        const val EVENT_EXTRA = "EVENT_EXTRA"
        const val IS_BILL = "IS_BILL"
        const val ELCART_TOP_UP = "ELCART_TOP_UP"
        const val ELCART_WITHDRAW = "ELCART_WITHDRAW"
        const val IS_REPAYMENT = "IS_REPAYMENT"
        const val CREDIT_FLOW = "CREDIT_FLOW"
        /**
         * The constant name differs from its string value, ISSUANCE_ID. Only the string matters in
         * a bundle.
         */
        const val CREDIT_ISSUANCE_ID = "ISSUANCE_ID"
        const val IS_PROLONGATION = "IS_PROLONGATION"
        const val PROLONGATION_TYPE = "PROLONGATION_TYPE"
        const val ADDITIONAL_FIELDS = "ADDITIONAL_FIELDS"
    }

    object Event {
        const val UPDATE_USER = "UPDATE_USER"
        const val SHOW_FRAGMENT = "SHOW_FRAGMENT"

        const val SHOW = "SHOW"
        const val NOTIFICATION = "NOTIFICATION"
    }

    /**
     * Negative category ids.
     */
    object SpecialTariffsCategoryId {
        const val TAXI = -1L
        const val STUDY = -2L
    }

    object ViewType {
        const val TARIFF = 123
    }

    /**
     * Each value is a table name. Editing it points every query that uses it at a different table.
     */
    object TableName {
        const val SERVICES = "service"
        const val SERVICES_CATEGORY = "service_category"
        const val SERVICES_SUB_CATEGORY = "subcategory"
        const val ACCOUNTS = "accounts"
        const val PROMOTIONS_NEWS = "promotions_news"
        const val FEATURE = "app_dynamic_feature"
    }
    /**
     * Scale factors relative to MDPI, the 160 dpi Android baseline. For example, XXHDPI is 3f, so
     * 10 dp becomes 30 px.
     */
    object Densities {
        const val LDPI = 0.75f
        const val MDPI = 1f
        const val HDPI = 1.5f
        const val XHDPI = 2f
        const val XXHDPI = 3f
        const val XXXHDPI = 4f
    }

    object ErrorCodes{
        const val SEVERAL_GUNS_REMOVED_CODE = 303
        const val GUN_NOT_REMOVED_ERROR_CODE = 306
    }
    /**
     * Most bases end in a slash so that paths can be appended. PROMOTION ends in id=, so an id is
     * appended directly, for example id=42.
     */
    object Url{
        const val OSAGO_DENGI_KG = "https://osago.wallet.example"
        const val MARKET = "https://market-app.operator.example/"
        const val MARKET_STAGE = "https://stage-market-app.operator.example/"
        const val MARKET_DEV = "https://test-market-app.operator.example/"
        const val DENGI_KG = "https://wallet.example/"
        const val DENGI_KG_STAGE = "https://staging.wallet.example/"
        const val O_KG = "https://operator.example/"
        const val PROMOTION = "https://operator.example/l/a?t=cmn_promo&id="
        const val YANDEX_PLUS = "https://plus.yandex.ru/"
        const val O_STORE = "https://shop.example/"
    }
}
