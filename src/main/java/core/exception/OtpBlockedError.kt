/*
 * ServerException subtype carrying a Long blockTime and no description.
 */
package core.exception

class OtpBlockedError(val blockTime: Long) : ServerException()
