/*
 * Loads manual fines and the unpaid fine count for an inn, sending the ban read from preferences
 * with each call. Both calls subscribe on the IO scheduler and emit on the UI scheduler.
 */
package fines.domain.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.ManualFinesApi
import kg.o.nurtelecom.network_api.moy_o.model.Fine
import kg.o.nurtelecom.network_api.moy_o.model.ManualFinesResponse
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences

class ManualFineRepository @Inject constructor(
    private val manualFinesApi: ManualFinesApi,
    private val schedulerProvider: SchedulerProvider,
    appPreferences: AppPreferences
) {

    /**
     * Read only at construction, so a later change in preferences is not seen. If deserialization
     * yields null, an empty string is sent.
     */
    private val userBan: String =
        RequestBanModel.deserialize(appPreferences.requestModelParam)?.ban ?: ""

    fun fetchAllManualFines(inn: String): Observable<List<Fine>> =
        manualFinesApi.fetchAllManualFines(userBan, inn)
            .map(::onlyUnpaid)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

    /**
     * A response without a fines list yields an empty list.
     */
    private fun onlyUnpaid(response: ManualFinesResponse): List<Fine> =
        response.fines?.filter(Fine::isUnpaidOrInProcess) ?: emptyList()

    fun fetchUnpaidManualFineCount(inn: String): Observable<Int> =
        manualFinesApi.fetchUnpaidManualFineCount(userBan, inn)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())

}
