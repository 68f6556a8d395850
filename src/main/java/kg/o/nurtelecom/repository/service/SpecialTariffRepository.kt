/*
 * Wraps the special tariff API calls and the local tariff query in Rx streams that run on the io
 * scheduler and deliver results on the UI scheduler. fetchAvailableSpecialPricePlans emits
 * AvailableTariffInfo lists, the same type fetchAvailableTariffInfos takes as input, which then
 * loads plan details once per entry's user type. The other methods each forward one API call, with
 * values from preferences added where needed.
 */
package kg.o.nurtelecom.repository.service

import com.google.gson.Gson
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi
import kg.o.nurtelecom.network_api.mektep.model.ApplicationForm
import kg.o.nurtelecom.network_api.mektep.model.FileModel
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo
import okhttp3.MultipartBody
import storage.database.lk.DbController
import storage.database.lk.model.AvailableTariffInfo
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.UserType
import storage.extension.toPhoneFormatWithZero
import storage.prefs.AppPreferences

class SpecialTariffRepository @Inject constructor(
    private val api: SpecialTariffApi,
    private val scheduler: SchedulerProvider,
    private val preferences: AppPreferences,
    private val db: DbController
) {

    /**
     * Issues one request per entry. flatMap merges the results, so the list follows the order in
     * which responses arrive, not the input order. Any failed request fails the Single, and empty
     * input gives an empty list.
     */
    fun fetchAvailableTariffInfos(it: List<AvailableTariffInfo>): Single<List<SpecialPricePlanInfo>> {
        return Observable.fromIterable(it)
            .flatMap { fetchInfoByType(it.type) }
            .toList()
    }

    private fun fetchInfoByType(type: UserType): Observable<SpecialPricePlanInfo> {
        return api.fetchTariffInfos(type.name)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun submitApplicationForm(applicationForm: ApplicationForm, ppOptionId: Long): Observable<Long> {
        // The form is sent as a single JSON string rather than as separate fields.
        val jsonString = Gson().toJson(applicationForm)
        return api.submitApplicationForm(jsonString, ppOptionId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun uploadDocument(fileModel: FileModel, data: MultipartBody.Part?): Observable<Long> {
        // The saved request model is restored from preferences and copied with the current locale.
        // If deserialize returns null, null is passed to the API.
        return api.uploadDocument(data, RequestBanModel.deserialize(preferences.requestModelParam)?.copy(
            locale = preferences.getLocale()
        ), fileModel)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun changeTariff(ppOptionId: Long): Observable<Boolean> {
        return api.changeTariff(ppOptionId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun sendRequestToCheck(applicationId: Long): Observable<Boolean> {
        return api.sendRequestToCheck(applicationId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun fetchCertType(): Observable<List<String>> {
        return api.fetchCertType()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    fun getPhoneNumber(): String {
        return preferences.phone.toPhoneFormatWithZero
    }

    fun fetchAvailableSpecialPricePlans(): Observable<List<AvailableTariffInfo>> {
        // The database stream is subscribed on io, so the query stays off the main thread.
        return db.targetDb.tariffDao()
            .getAvailableSpecialPricePlans()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }
}
