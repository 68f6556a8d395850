package kg.o.nurtelecom.network

/**
 * The envelope around the answers of the network.api interfaces: the status, the server's message
 * and notification, and the result of the call.
 */
class Response<out T>(
    var status: Status? = null,
    var message: String? = null,
    var result: @UnsafeVariance T? = null,
    var notification: String? = null
) {

    enum class Status {
        SUCCESS, FAIL, EXCEPTION
    }
}
