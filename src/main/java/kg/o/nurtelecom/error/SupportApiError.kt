/*
 * The single constant's text, dbError, differs from its name.
 */
package kg.o.nurtelecom.error

object SupportApiError {
    const val CAN_NOT_LOAD_LIST = "dbError"
}
