/*
 * Adds an encrypted identity header to credit requests on top of what
 * BaseRequestBuilderInterceptor builds. The header's JSON text is assembled from the stored
 * userTin and the phone in AppPreferences, then passed through encrypt.
 */
package o.credits.network

import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor
import okhttp3.Request
import storage.extension.encrypt
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class CreditsRequestBuilderInterceptor(
    val prefs: AppPreferences,
    val walletPreference: WalletPreference
) : BaseRequestBuilderInterceptor(
    prefs
) {

    override fun addOptionalHeader(requestBuilder: Request.Builder) {
        // A blank userTin (empty or only whitespace) drops the taxNumber field. For example,
        // userTin "123" and phone "555" give {"taxNumber":"123", "identity":"555"} before
        // encryption, while a blank userTin gives {"identity":"555"}. The values are joined as
        // plain strings, not run through a JSON library.
        requestBuilder.addHeader(
            "identity",
            if (walletPreference.userTin.isNotBlank()) {
                ("{\"taxNumber\":\"" + walletPreference.userTin + "\", \"identity\":\"" +
                        prefs.phone + "\"}").encrypt()
            } else {
                ("{\"identity\":\"" + prefs.phone + "\"}").encrypt()
            }
        )
    }

}
