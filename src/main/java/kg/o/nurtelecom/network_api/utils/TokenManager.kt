/*
 * Keeps the current session token and the time of its last refresh in process-wide atomics, and
 * renews both by POSTing the stored refresh token to the host saved in app preferences. init seeds
 * the in-memory state, isInitialized needs both a non-empty token and a positive time, and clear
 * resets both. refresh skips the network while the last refresh is younger than a host-dependent
 * window. Otherwise it sends the request and, on HTTP 200, copies the new tokens from the response
 * headers into memory and preferences. Connection failures surface as IOException.
 */
package kg.o.nurtelecom.network_api.utils

import core.local_storage.LocalStorageHelper
import core.utils.AppLog
import core.utils.DeviceInfoUtils
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kg.o.nurtelecom.network_api.extensions.isProdDomain
import okhttp3.logging.HttpLoggingInterceptor
import storage.extension.decrypt

object TokenManager {

    /**
     * Empty string means no token; refresh replaces it only when a 200 response carries a
     * non-empty authorization header.
     */
    val authToken: AtomicReference<String> = AtomicReference("")

    /**
     * Epoch milliseconds of the last refresh; 0 means never, which makes isAlreadyRefreshed false,
     * so the next refresh always goes to the network.
     */
    val tokenLastUpdateTime = AtomicLong(0)

    val lock: AtomicReference<Object> by lazy {
        AtomicReference<Object>()
    }

    fun init(authToken: String, updateTime: Long) {
        this.authToken.set(authToken)
        this.tokenLastUpdateTime.set(updateTime)
    }

    /**
     * Both parts are required, so init("abc", 0) still reports false.
     */
    fun isInitialized(): Boolean = authToken.get().isNullOrEmpty().not() && tokenLastUpdateTime.get() > 0

    /**
     * After clearing, the next refresh cannot short-circuit because the stored time is 0.
     */
    fun clear() {
        authToken.set("")
        tokenLastUpdateTime.set(0)
    }

    @Throws(IOException::class)
    fun refresh(localStorageHelper: LocalStorageHelper): Boolean {
        localStorageHelper.getAppPreference().let { preferences ->
            val currentHost = preferences.host

            // With the last refresh at time T on a host where isProdDomain is true, a call at T+29
            // min returns true with no request, while one at T+31 min sends a new request.
            if (isAlreadyRefreshed(
                    tokenRefreshedTime = tokenLastUpdateTime.get(),
                    currentHost = currentHost
                )
            ) {
                return true
            }

            // The stored host goes through decrypt before the URL is built.
            val refreshUrl =
                "https://${currentHost.decrypt()}/api/jwtToken/refresh"
            val refreshTokenValue = preferences.refreshToken

            val payload = "{ \"refreshToken\": \"$refreshTokenValue\"}"

            // Tokens are masked in the log.
            AppLog.d(message = "--> POST $refreshUrl\nRefresh token: ***\n--> END POST")

            val url = URL(refreshUrl)
            val conn = url.openConnection() as HttpsURLConnection
            try {
            conn.doInput = true
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/json")
            // Sends the device imei and imsi as a small JSON object in a header.
            conn.setRequestProperty(
                "Additional-Information",
                "{\"imei\":\"${DeviceInfoUtils.imei}\", \"imsi\":\"${DeviceInfoUtils.imsi}\" }"
            )
            conn.setRequestProperty("APP-INSTALLATION-ID", preferences.appInstallationId)
            conn.useCaches = false
            conn.doOutput = true
            conn.doInput = true

            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

            // The body must be written before responseCode is read, because reading the status
            // completes the request.
            val dataOutputStream = conn.outputStream
            dataOutputStream.write(payload.toByteArray(Charset.forName("UTF-8")))
            dataOutputStream.close()

            val responseCode = conn.responseCode

            // Only exactly 200 counts as success; any other code, including other 2xx, logs the
            // body and returns false.
            return if (responseCode == 200) {
                conn.headerFields.let { headers ->

                    headers["authorization"]?.let { value ->
                        if (value.isEmpty()) {
                            null
                        } else {
                            value
                        }
                    }?.let { it.first() ?: "" }?.let { token ->

                        authToken.set(token)
                        preferences.token = token
                    }

                    // The refresh time is stamped only when a refreshToken header arrives. A
                    // response with just an authorization header keeps the old time, so the next
                    // call refreshes again.
                    headers["refreshToken"]?.let { list ->
                        if (list.isEmpty()) {
                            null
                        } else {
                            list
                        }
                    }?.let { list ->
                        val newRefreshToken: String? = list.first()

                        preferences.refreshToken = newRefreshToken ?: ""
                        tokenLastUpdateTime.set(System.currentTimeMillis())
                    }
                }

                AppLog.d(message = "<-- $responseCode $refreshUrl\nSession Token: ***\nRefresh Token: ***\n<-- END HTTP")

                // Returns true even if neither header was present.
                true

            } else {
                // Read failures collapse to an empty string, so logging the error never throws.
                var responseText = try {
                    conn.errorStream.bufferedReader().use { it.readText() }
                } catch (e: Exception) {
                    ""
                }
                // An empty error body falls back to the regular response stream
                if (responseText.isEmpty()) {
                    responseText = try {
                        conn.inputStream.bufferedReader().use { it.readText() }
                    } catch (e: Exception) {
                        ""
                    }
                }
                AppLog.d(message = "<-- $responseCode $refreshUrl\n$responseText\n<-- END HTTP")

                false
            }
            } finally {
                // Runs on both return paths and when an exception escapes.
                conn.disconnect()
            }
        }
    }

    private fun isAlreadyRefreshed(tokenRefreshedTime: Long, currentHost: String): Boolean {
        // For a non-production host the window is 4 minutes, or 240000 ms; elapsed time is current
        // millis minus the stored stamp.
        return tokenRefreshedTime != 0L && Date().time - tokenRefreshedTime < TimeUnit.MINUTES.toMillis(getTimeoutByHost(currentHost))
    }

    private fun getTimeoutByHost(currentHost: String): Long =
         if (currentHost.isProdDomain()) 30L else 4L
}
