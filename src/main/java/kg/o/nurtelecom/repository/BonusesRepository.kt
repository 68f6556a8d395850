/*
 * Registers the user for bonuses and reads bonus availability and bonus actions from the bonus
 * API, running each request on the IO scheduler and delivering results on the UI scheduler. The
 * registration flag lives in app preferences: registerAndFetchBonus sets it and isNonRegister
 * reads it.
 */
package kg.o.nurtelecom.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import kg.o.nurtelecom.model.BonusInfo
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.BonusApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.prefs.AppPreferences
import javax.inject.Inject

class BonusesRepository @Inject constructor(private val bonusApi: BonusApi,
                                            private val prefs: AppPreferences,
                                            private val schedulerProvider: SchedulerProvider) {

    fun isNonRegister(): Boolean = !prefs.isRegisterForBonus

    fun registerAndFetchBonus(): Observable<BonusInfo?> = bonusApi.registrationForBonuses()
            .flatMap {

                RxRethrow.handleServerResponse(it)

                // Set only after handleServerResponse returns; if that call throws, the flag stays
                // false and no availability check is made.
                prefs.isRegisterForBonus = true

                bonusApi.checkBonusAvailable()
                        .map(::handleBonus)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchBonusAvailable(): Observable<BonusInfo?> = bonusApi.checkBonusAvailable()
            .map(::handleBonus)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * A non-SUCCESS status maps to null rather than an error, so subscribers get an empty result
     * instead of onError.
     */
    private fun handleBonus(bonusInfo: Response<BonusInfo>) = if (bonusInfo.status == Response.Status.SUCCESS) {
        bonusInfo.result
    } else {
        null
    }

    fun workWithBonus(isConfirm: Boolean): Observable<Boolean> = bonusApi.workWithBonus(isConfirm)
            .map { it.status == Response.Status.SUCCESS }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
