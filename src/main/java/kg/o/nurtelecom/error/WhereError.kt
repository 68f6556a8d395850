/*
 * Location string constants; IN_PROGRESS and RELATION_EXISTS hold text that differs from their
 * names.
 */
package kg.o.nurtelecom.error

object WhereError {
    const val LOCATION_NOT_FOUND = "LOCATION_NOT_FOUND"
    const val IN_PROGRESS = "LS_ITEM_IN_PROGRESS"
    const val RELATION_EXISTS = "RELATION_EXIST"
    const val INSUFFICIENT_BALANCE = "INSUFFICIENT_BALANCE"
    const val EXCEEDED_REQUEST_LIMIT = "EXCEEDED_REQUEST_LIMIT"
}
