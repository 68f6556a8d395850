/*
 * ServerException subtype whose description is also passed to the superclass constructor.
 */
package kg.o.nurtelecom.network_api.credit.exceptions

import core.exception.ServerException

class InvalidScoreBallException(override val description: String?) : ServerException(description)
