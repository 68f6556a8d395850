/*
 * Callbacks for each kind of network or server failure; implementations decide how each case is
 * handled.
 */
package core.network

interface ServerErrorHandler {
    fun noInternetConnection()
    fun handleNetworkError(error: String)
    fun onTokenExpire()
    fun onUserInBlackListed()
    fun onInvalidBan()
    fun onUnknownError()
    fun onTimeOutError()
    fun onNetworkError()
    fun serverUnavailable()
    fun serviceUnavailable()
}
