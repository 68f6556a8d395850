/*
 * ServerException subtype whose description is a mutable var passed to the base.
 */
package core.exception

class NumberOnAuction(override var description: String): ServerException(description)
