package core.exception

/**
 * Needs a non-null description, which is also handed to the ServerException constructor.
 */
class BillingUpdateError(override val description: String): ServerException(description)
