/*
 * Repository that exposes the municipal API calls as RxJava streams, each subscribed on the io
 * scheduler and delivering on the ui scheduler, except bill removal, which subscribes on a new
 * thread. It adds little logic of its own. The unpaid-count call filters and counts bills, and two
 * methods write to the local database through the municipal DAO without any scheduler. Callers
 * must subscribe to trigger a request, since each Retrofit stream does nothing until then.
 */
package o.municipal.repo

import core.utils.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

import o.municipal.domain.model.IndicationPeriod
import o.municipal.domain.model.InputField
import o.municipal.domain.model.MunicipalInfo
import o.municipal.network.api.MunicipalServicesApi

import storage.database.wallet.AppDatabase

class MunicipalRepository @Inject constructor(
        private val municipalServicesApi: MunicipalServicesApi,
        private val schedulerProvider: SchedulerProvider,
        private val appDatabase: AppDatabase) {

    /**
     * Errors are not caught here, so a failed send reaches the subscriber's error path on the ui
     * scheduler.
     */
    fun sentGazpromCounterInfo(municipalInfo: MunicipalInfo?) =
        municipalServicesApi.sentCounterInfo(municipalInfo)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Counts bills whose debt flag is true. For example, 3 bills with debt true, false, true give
     * 2. A null debt is not counted, and onErrorReturn turns any network
     * error into a single 0 instead of an error.
     */
    fun fetchUnpaidMunicipalBillCount(): Observable<Int> =
            municipalServicesApi.getYourOwnMunicipalBillsList()
                    .map { it.filter { municipal -> municipal.debt == true }.toMutableList() }
                    .map { it.size }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .onErrorReturn { 0 }

    fun fetchAllOwnMunicipalServicesFromServer(): Observable<MutableList<MunicipalInfo>> =
            municipalServicesApi.getYourOwnMunicipalBillsList()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun fetchAvailableMunicipalServicesFromServer(): Observable<MutableList<MunicipalInfo>> =
            municipalServicesApi.getAvailableMunicipalServices()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun fetchInputFieldConfigurations(municipalType: String?): Observable<MutableList<InputField>> =
            municipalServicesApi.getInputFieldConfigurations(municipalType)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    fun fetchAvailableDate(municipalType: String?): Observable<IndicationPeriod> =
            municipalServicesApi.getIndicationPeriod(municipalType)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

    /**
     * Listing observeOn before subscribeOn gives the same threading as the other methods, since
     * subscribeOn applies to the source wherever it appears.
     */
    fun addMunicipalBill(bill: HashMap<String, String>, municipalType: String?): Observable<MunicipalInfo> =
            municipalServicesApi.addNewBill(municipalType, bill)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())

    fun updateBill(bill: HashMap<String, String>, municipalType: String?, billId: Long?): Observable<MunicipalInfo> =
            municipalServicesApi.updateBill(municipalType, billId, bill)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())

    /**
     * Only the type's name and the bill number are sent. A null municipalType yields a null path
     * value, which Retrofit refuses.
     */
    fun fetchBillDetailInfo(municipalInfo: MunicipalInfo): Observable<MunicipalInfo> =
            municipalServicesApi.getMunicipalBillDetailInfo(municipalInfo.municipalType?.name, municipalInfo.bill)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())


    fun removeMunicipalBill(billId: Long?): Completable =
            municipalServicesApi.removeMunicipalBillFromServer(billId)
                    .subscribeOn(schedulerProvider.newThread())
                    .observeOn(schedulerProvider.ui())

    /**
     * No scheduler is applied, so the delete runs on whichever thread calls this method.
     */
    fun removeMunicipalBillFromDb(bill: MunicipalInfo) {
        appDatabase.municipalDao().delete(bill)
    }

    /**
     * Hands the whole list to the DAO in one insertAll call, again on the caller's thread.
     */
    fun storeMunicipalsWithPositionsIntoDb(municipals: List<MunicipalInfo>) {
        appDatabase.municipalDao().insertAll(municipals)
    }
}
