/*
 * Wraps each VaccinationApi call in an RxJava Observable that runs the request on the io scheduler
 * and delivers results on the ui scheduler. Before subscribers see them, the status and PCR
 * history responses are reordered so the newest PCR entries come first. Nothing is kept between
 * calls.
 */
package kg.o.nurtelecom.repository

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.network_api.moy_o.api.VaccinationApi
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.network_api.moy_o.model.VaccinationStatus
import kg.o.nurtelecom.network_api.moy_o.model.VaccineUserAgreement

class VaccinationRepository @Inject constructor(
    private val vaccinationApi: VaccinationApi,
    private val schedulerProvider: SchedulerProvider
) {

    fun getVaccinationInfo(): Observable<VaccineUserAgreement> = vaccinationApi.getVaccinationInfo()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun getVaccinationStatus(): Observable<VaccinationStatus> = vaccinationApi.getVaccinationStatus()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .map {
            it.also {
                // Replaces pcrs with a new list sorted by date, newest first. A null pcrs stays
                // null, and the same status object is emitted. Because this map sits after
                // observeOn, the sort runs on the ui scheduler.
                it.pcrs = it.pcrs?.sortedByDescending { it.date }
            }
        }

    fun getVaccinationCertificate(
        series: String = "",
        number: String = ""
    ): Observable<String> =
        vaccinationApi.getVaccinationCertificate(series, number)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getPcrHistory(days: Int): Observable<List<Pcr>> =
        vaccinationApi.getPcrHistory(days)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map {
                // Same newest-first ordering as the status PCRs; this also runs on the ui
                // scheduler because it comes after observeOn.
                it.sortedByDescending { it.date }
            }
}
