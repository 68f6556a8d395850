/*
 * Error covering both a wrong OTP and an exceeded attempt count, with no detail.
 */
package core.exception

class WrongOtpOrCountExceededError : ServerException()
