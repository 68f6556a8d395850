/*
 * Signals a ServerException subtype that has no fields and no description.
 */
package core.exception

class IncorrectPasswordError : ServerException()
