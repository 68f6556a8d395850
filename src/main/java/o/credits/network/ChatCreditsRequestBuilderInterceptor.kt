/*
 * Adds the headers for credit process-flow requests on top of what BaseRequestBuilderInterceptor
 * builds: a fixed os value of android and a token header holding the asMd5 form of the stored
 * userTin. The raw userTin is never placed in a header here, only its asMd5 value.
 */
package o.credits.network

import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor
import okhttp3.Request
import storage.extension.asMd5
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference
import javax.inject.Inject

class ChatCreditsRequestBuilderInterceptor @Inject constructor(
    private val walletPreference: WalletPreference,
    private val appPreferences: AppPreferences
) : BaseRequestBuilderInterceptor(appPreferences) {

    override fun addOptionalHeader(requestBuilder: Request.Builder) {
        val hashToken = walletPreference.userTin.asMd5

        requestBuilder.addHeader("os", "android")
        requestBuilder.addHeader("token", hashToken)
    }

}
