/*
 * ServerException subtype overriding description with a nullable string, base built empty.
 */
package core.exception

class EduTariffNotAvailableForCorporate(override val description: String?) : ServerException()
