/*
 * Registers a push token with the server and reports its success flag, and unregisters the token
 * kept in prefs as fcmToken without waiting for or checking the outcome.
 */
package wallet.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.prefs.AppPreferences
import wallet.network.api.PushApi
import javax.inject.Inject

class PushRepository @Inject constructor(
        private var pushApi: PushApi,
        private var prefs: AppPreferences,
        private var schedulerProvider: SchedulerProvider
) {
    fun pushToken(token: String): Observable<Boolean> {
        // If "success" is missing or is not a Boolean, the cast throws and the error reaches the
        // subscriber.
        return pushApi.pushToken(token).map { it["success"] as Boolean  }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun removeToken() {
        // enqueue runs the call asynchronously, and both callbacks are empty, so failures are
        // silently dropped.
        pushApi.removeToken(prefs.fcmToken).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}
            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }
}
