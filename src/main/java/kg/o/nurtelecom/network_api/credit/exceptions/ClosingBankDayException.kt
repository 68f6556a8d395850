/*
 * ServerException subtype with no fields, thrown as a marker condition.
 */
package kg.o.nurtelecom.network_api.credit.exceptions

import core.exception.ServerException

class ClosingBankDayException : ServerException()
