/*
 * ServerException subtype that carries an optional server-supplied description.
 */
package kg.o.nurtelecom.network_api.credit.exceptions

import core.exception.ServerException

class ApplicationDeniedException(
    override val description: String?
) : ServerException()
