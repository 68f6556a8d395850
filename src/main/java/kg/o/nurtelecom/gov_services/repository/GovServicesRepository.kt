/*
 * Wraps the government-services API and passes the stored app language with each call. It returns
 * Observables that do their network work on the io scheduler and deliver results on the ui
 * scheduler. Nothing is cached, so each subscription starts a fresh request.
 */
package kg.o.nurtelecom.gov_services.repository

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.gov_services.network.api.GovServicesApi
import kg.o.nurtelecom.gov_services.network.model.GovService
import kg.o.nurtelecom.gov_services.network.model.GovServiceRequisite
import kg.o.nurtelecom.gov_services.network.model.GovServiceResult

import storage.prefs.AppPreferences

class GovServicesRepository @Inject constructor(
    private val api: GovServicesApi,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: AppPreferences
) {

    fun fetchServices(): Observable<List<GovService>> {
        return api.getServices(prefs.language)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The language is read when this method is called, not when the returned Observable is
     * subscribed.
     */
    fun checkDocument(requisite: GovServiceRequisite): Observable<List<GovServiceResult>> {
        return api.checkDocumentByService(requisite, prefs.language)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

}
