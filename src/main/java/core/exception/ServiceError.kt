/*
 * Service error carrying a non-null description that it also passes to the base class.
 */
package core.exception

class ServiceError(override val description: String) : ServerException(description)
