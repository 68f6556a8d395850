/*
 * A TundukServerError carries no description or any other data.
 */
package core.exception

class TundukServerError : ServerException()
