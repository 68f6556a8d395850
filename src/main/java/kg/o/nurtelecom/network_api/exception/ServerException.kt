/*
 * An exception type with no message, cause or fields of its own.
 */
package kg.o.nurtelecom.network_api.exception

class ServerException() : Exception() {
}
