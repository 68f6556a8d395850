package kg.o.nurtelecom.network_api.moy_o.model

/**
 * The envelope around every answer of the LK servers: the status, the server's message and
 * notification, the error and detail codes, and the result of the call. T is declared out, so a
 * Response<List<X>> passes where a Response<List<X>?> is expected.
 */
class Response<out T>(
    var status: Status? = null,
    var message: String? = null,
    var result: @UnsafeVariance T? = null,
    var notification: String? = null,
    var errorCode: Int? = null,
    var detailCode: Int? = null
) {

    enum class Status {
        SUCCESS, FAIL, EXCEPTION
    }
}
