/*
 * Gives the web activity its OkHttpClient, the stored token and the decoded host, and limits token
 * refreshes. Each refreshToken call counts an attempt when it subscribes, then runs
 * TokenManager.refresh on the io scheduler. When the call finishes on the ui scheduler, more than
 * three attempts within the window trigger serverErrorHandler.onTokenExpire. The counters reset
 * once the last attempt is more than one minute old.
 */
package web_browser.intercept

import android.util.Base64
import core.base.BaseVM
import core.local_storage.LocalStorageHelper
import core.utils.SchedulerProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.network_api.utils.TokenManager
import kotlin.text.Charsets
import okhttp3.OkHttpClient
import storage.prefs.AppPreferences

class WebViewVM @Inject constructor(
        val httpClient: OkHttpClient,
        private val storageHelper: LocalStorageHelper,
        private val schedulerProvider: SchedulerProvider
) : BaseVM<Any>() {

    private var _lastTokenRefreshTime: Long = 0L
    private var _tokenRefreshAttemptsCounter: Int = 0

    /**
     * The first call always resets, because the last refresh time starts at 0.
     */
    fun refreshToken() {
        // toMinutes truncates, so 90 s counts as 1 minute and does not reset; at least 120000 ms
        // must pass.
        if (isLastRefreshTimeOver(1)) resetCounters()
        val updateDisposable = Observable.fromCallable { TokenManager.refresh(storageHelper) }
            .doOnSubscribe { updateRefreshCounters() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ handleUpdateTokenResponse() }, { handleUpdateTokenResponse() })
        disposable.add(updateDisposable)
    }

    private fun isLastRefreshTimeOver(mins: Long): Boolean {
        val minutes = System.currentTimeMillis() - _lastTokenRefreshTime
        return TimeUnit.MILLISECONDS.toMinutes(minutes) > mins
    }

    private fun resetCounters() {
        _lastTokenRefreshTime = 0
        _tokenRefreshAttemptsCounter = 0
    }

    private fun updateRefreshCounters() {
        _lastTokenRefreshTime = System.currentTimeMillis()
        _tokenRefreshAttemptsCounter++
    }

    private fun handleUpdateTokenResponse() {
        // The fourth attempt inside the window makes the counter 4, which exceeds 3.
        if (_tokenRefreshAttemptsCounter > REQUEST_LIMIT) serverErrorHandler.onTokenExpire()
    }

    fun getTokenWithoutPrefix(): String {
        return storageHelper.getAppPreference().tokenWithoutPrefix
    }

    val host: String
        get() {
            // The stored host is URL-safe Base64 and is decoded to UTF-8 on every read.
            val decodedArray = Base64.decode(storageHelper.getAppPreference().host, Base64.URL_SAFE)
            return String(decodedArray, Charsets.UTF_8)
        }

    val appPreference: AppPreferences
        get() = storageHelper.getAppPreference()

    companion object {
        private const val REQUEST_LIMIT = 3
    }
}
