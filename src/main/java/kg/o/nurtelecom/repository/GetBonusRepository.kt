/*
 * Drives the OTP flow for claiming a bonus and loads the bonus info block text in the user's
 * language. Each call is subscribed on the IO scheduler and observed on the UI scheduler.
 */
package kg.o.nurtelecom.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.api.InfoblockApi
import kg.o.nurtelecom.network_api.wallet.api.GetBonusApi
import storage.database.lk.model.InfoblockDesc
import storage.prefs.AppPreferences
import javax.inject.Inject

class GetBonusRepository @Inject constructor(private val getBonusApi: GetBonusApi,
                                             private val infoblockApi: InfoblockApi,
                                             private val pref: AppPreferences,
                                             private val schedulerProvider: SchedulerProvider) {

    companion object {

        /**
         * Info block type key passed to getInfoblock.
         */
        const val BONUS_TYPE = "lk_bonus_info"

    }

    /**
     * Reads the resend timeout from the response object; a missing field gives 0.
     */
    fun sendBonusOTP(): Observable<Long> = getBonusApi.sendBonusOTP()
            .map { it["resendTimeout"]?.asLong ?: 0L }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Returns the raw status field, or an empty string when it is absent, so callers compare the
     * text themselves.
     */
    fun confirmBonusOTP(otp: String): Observable<String> = getBonusApi.confirmBonusOTP(otp = otp)
            .map { it["status"]?.asString ?: "" }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * The language is read from preferences each time this is called.
     */
    fun fetchBonusInfo(): Observable<InfoblockDesc> = infoblockApi
            .getInfoblock(BONUS_TYPE, pref.language)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
