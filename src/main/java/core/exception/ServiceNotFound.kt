/*
 * Signals that a service was not found, with no description attached.
 */
package core.exception

class ServiceNotFound : ServerException()
