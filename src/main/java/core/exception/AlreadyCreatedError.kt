/*
 * Signals, with no extra fields, a ServerException subtype matched only generically.
 */
package core.exception

class AlreadyCreatedError: ServerException()
