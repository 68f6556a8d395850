/*
 * Wrong MSISDN error that requires a description and forwards it.
 */
package core.exception

class WrongMsisdn(override val description: String) : ServerException(description)
