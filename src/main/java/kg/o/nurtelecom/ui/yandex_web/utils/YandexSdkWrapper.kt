/*
 * Wraps the Yandex auth SDK: it builds the login intent, turns the login result into a token
 * string, and can exchange that token for a JWT. The SDK is created on the first createAuthIntent
 * call, and the token is kept in the wrapper between calls. So extractAuthToken and parseJwtToken
 * depend on an earlier createAuthIntent on the same instance.
 */
package kg.o.nurtelecom.ui.yandex_web.utils

import android.content.Context
import android.content.Intent
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.authsdk.YandexAuthToken
import core.utils.AppSchedulerProvider
import core.utils.SchedulerProvider
import io.reactivex.Observable

class YandexSdkWrapper(
    private val _schedulers: SchedulerProvider = AppSchedulerProvider()
) {

    private lateinit var _sdk: YandexAuthSdk

    private var _yandexToken: YandexAuthToken? = null

    fun createAuthIntent(context: Context): Intent {
        // The SDK is built once per wrapper, from the first context passed in.
        if (!::_sdk.isInitialized) {
            initSdk(context)
        }

        val loginOptions = YandexAuthLoginOptions.Builder().build()
        return _sdk.createLoginIntent(loginOptions)
    }

    private fun initSdk(context: Context) {
        val options = YandexAuthOptions.Builder(context).build()
        _sdk = YandexAuthSdk(context, options)
    }

    fun extractAuthToken(
        resultCode: Int,
        data: Intent?
    ): String? {
        // The stored token is replaced on every result, null included. Before createAuthIntent has
        // run, _sdk is uninitialized and this throws.
        _yandexToken = _sdk.extractToken(resultCode, data)
        return _yandexToken?.value
    }

    /**
     * getJwt runs on the io scheduler, and its value is delivered on the ui scheduler.
     */
    fun parseJwtToken(): Observable<String?> = Observable
        .fromCallable<String?> {
            if (_yandexToken == null) {
                null
            } else {
                _sdk.getJwt(_yandexToken!!)
            }
        }.subscribeOn(_schedulers.io())
        .observeOn(_schedulers.ui())
}
