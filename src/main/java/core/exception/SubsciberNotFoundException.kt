/*
 * Subscriber error whose description comes only from this class's override, not the base
 * constructor.
 */
package core.exception

class SubsciberNotFoundException(override val description: String) : ServerException()
