/*
 * Registers, removes and reports push tokens against two backends: the LK push API and a wallet
 * push repository. A separate push-service API receives read analytics. sendFcmTokenToServers
 * updates both backends with one token. The LK calls replace errors with an empty string, so their
 * failures never reach subscribers. The LK request header is rebuilt from preferences through
 * requestModel on each token update.
 */
package kg.o.nurtelecom.repository

import core.model.PushReadingAnalytics
import core.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kg.o.nurtelecom.network_api.moy_o.api.PushApi
import kg.o.nurtelecom.network_api.moy_o.api.PushServiceApi
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences
import javax.inject.Inject

class PushRepository @Inject constructor(
    private val lkPushApi: PushApi,
    private val walletPushRepository: wallet.repository.PushRepository,
    private val pushServiceApi: PushServiceApi,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: AppPreferences) {

        /**
         * zip pairs the LK result with the wallet result and emits only the wallet Boolean; the LK
         * value is discarded, and its errors were already replaced.
         */
        fun sendFcmTokenToServers(fcmToken: String): Observable<Boolean> {
            val updateLkDevicePushTokenToServer = Observable.zip(
                updateLkDevicePushToken(fcmToken),
                walletPushRepository.pushToken(fcmToken),
                BiFunction { _: Any, is200: Boolean -> is200 })
            return updateLkDevicePushTokenToServer
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }

        /**
         * requestModel is read when this is called, so it reflects the preferences at that moment.
         */
        private fun updateLkDevicePushToken(devicePushToken: String, deviceType: String = "android"): Observable<Any> =
            lkPushApi.updateDeviceToken(requestModel, devicePushToken, deviceType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn {
                    ""
                }

        /**
         * Unlike the update, this sends the stored requestModelParam as is, without refreshing
         * ban, locale or msisdn.
         */
        fun removeLkDevicePushTokenToServer(): Observable<Any> =
            lkPushApi.removeDeviceToken(authorizationToken = prefs.token, ban = prefs.requestModelParam)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .onErrorReturn {
                    ""
                }

        /**
         * Only the wallet token is removed here; the LK token is removed by
         * removeLkDevicePushTokenToServer.
         */
        fun removeAllDevicePushTokens() {
            walletPushRepository.removeToken()
        }

        /**
         * A null or empty id emits one value at once with no request; the schedulers and the error
         * handling apply only to the else branch.
         */
        fun notifyServerPushObtainment(pushId: String?): Observable<Any> = if (pushId.isNullOrEmpty()) {
            Observable.just(Any())
        } else lkPushApi.notifyPushObtainment(pushId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn {
                ""
            }

        /**
         * Has no onErrorReturn, so a failed report completes with an error.
         */
        fun notifyServerPushReading(analytics: PushReadingAnalytics): Completable =
            pushServiceApi.notifyPushReading(analytics)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

        /**
         * Stored request model, updated with the current unique number, locale and phone;
         * empty string when it can't be deserialized.
         */
        private val requestModel: String
            get() {
                // Deserialized on every access, so nothing is cached between calls.
                val header = RequestBanModel.deserialize(prefs.requestModelParam)
                // Only ban, locale and msisdn are replaced with current preference values; every
                // other field keeps its stored value.
                val updatedHeader = header?.copy(
                    ban = prefs.userUniqueNumber,
                    locale = prefs.getLocale(),
                    msisdn = prefs.phone
                )

                return updatedHeader?.serialize() ?: ""

            }
}
