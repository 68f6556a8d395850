/*
 * Tariff-group string constants, mostly upper snake case whose text equals the name, followed by
 * three camelCase values.
 */
package kg.o.nurtelecom.error

object TariffGroupError {
    const val CHILD_NUMBER_NOT_FOUND = "CHILD_NUMBER_NOT_FOUND"
    const val REACHED_NUMBER_LIMIT = "REACHED_NUMBER_LIMIT"
    const val ADD_ADDITIONAL_DINIED = "ADD_ADDITIONAL_DINIED"
    const val REACHED_REQUEST_ATTEMPT_COUNT = "REACHED_REQUEST_ATTEMPT_COUNT"
    const val SUBSCRIBER_NOT_FOUND = "SUBSCRIBER_NOT_FOUND"
    const val SUBSCRIBER_NOT_PREPAID = "SUBSCRIBER_NOT_PREPAID"
    const val MAIN_NUMBER_NOT_FOUND = "MAIN_NUMBER_NOT_FOUND"
    /**
     * Has the same text as WhereError.INSUFFICIENT_BALANCE, so the two cannot be told apart by
     * value.
     */
    const val INSUFFICIENT_BALANCE = "INSUFFICIENT_BALANCE"
    const val ORDER_NOT_FOUND = "ORDER_NOT_FOUND"
    const val WAITING_TIMEOUT = "WAITING_TIMEOUT"
    const val TARIFF_PLAN_NOT_PAID = "TARIFF_PLAN_NOT_PAID"
    const val PUG_ITEM_NOT_FOUND = "PUG_ITEM_NOT_FOUND"
    const val PUG_ITEM_NOT_SAVE = "PUG_ITEM_NOT_SAVE"
    const val PUG_ITEM_EXIST = "PUG_ITEM_EXIST"
    const val MSISDN_TYPE_NOT_INITIALIZED = "MSISDN_TYPE_NOT_INITIALIZED"
    const val ALIEN_GROUP_PUG_ITEM = "ALIEN_GROUP_PUG_ITEM"
    /**
     * GROUP_NOT_FOUND and groupNotFound are two spellings of one name; a value compared against
     * only one will not match the other.
     */
    const val GROUP_NOT_FOUND_UPPER_CASE = "GROUP_NOT_FOUND"
    const val GROUP_NOT_FOUND = "groupNotFound"
    const val MSISDN_NOT_FOUND = "msisdnNotFound"
    const val SESSION_NOT_FOUND = "sessionNotFound"
}
