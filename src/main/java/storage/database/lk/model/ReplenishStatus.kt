/*
 * Lists top-up outcome codes, each carrying the string held in value.
 */
package storage.database.lk.model

enum class ReplenishStatus(val value: String) {

    UP_BALANCE_SUBSCRIBER_NOT_IN_ROAM("UP_BALANCE_SUBSCRIBER_NOT_IN_ROAM"),

    ALREADUP_BALANCE_SEND_SMS_LIMIT_3_TIMESY_ENABLED("ALREADUP_BALANCE_SEND_SMS_LIMIT_3_TIMESY_ENABLED"),

    UP_BALANCE_SUMM_NOT_CORRECT("UP_BALANCE_SUMM_NOT_CORRECT"),

    UP_BALANCE_ERROR_GETTING_SUBSCRIBER("UP_BALANCE_ERROR_GETTING_SUBSCRIBER"),

    UP_BALANCE_ERROR_GETTING_SUBSCRIBER_B("UP_BALANCE_ERROR_GETTING_SUBSCRIBER_B"),

    /**
     * Here value is camelCase and differs from the constant name, so a lookup by value and a
     * lookup by name give different results.
     */
    UP_BALANCE_SUBS_NOT_FOUND("upBalanceSubsBNotFound"),

    UP_BALANCE_AMOUNT_REQUIRED("upBalanceAmountRequired")


}
