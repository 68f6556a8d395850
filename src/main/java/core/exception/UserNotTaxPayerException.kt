/*
 * Error for a user who is not a tax payer, carrying no message.
 */
package core.exception

class UserNotTaxPayerException : ServerException()
