/*
 * Lists, creates, updates and deletes auto-search schedules through WhereServiceApi. Each result
 * is unwrapped by RxRethrow.handleServerResponse before it is emitted. Every chain subscribes on
 * io and observes on ui. subscribeOn acts on the upstream subscription wherever it is placed, so
 * writing it after observeOn still runs the request on io.
 */
package kg.o.nurtelecom.repository.service

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.model.AutoSearchSchedule
import kg.o.nurtelecom.network.api.WhereServiceApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

import org.json.JSONArray

class AutoSearchRepository @Inject constructor(
        var service: WhereServiceApi,
        private val schedulerProvider: SchedulerProvider) {

    /**
     * A null unwrapped result is turned into an empty list, so subscribers always receive a list.
     */
    fun getAllAutoSearchSchedules(targetMsisdn: String): Observable<List<AutoSearchSchedule>> =
            service.getAutoSearchSchedules(targetMsisdn)
                    .map { RxRethrow.handleServerResponse(it) ?: emptyList() }
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())

    /**
     * daysOfWeek is sent as a JSONArray built from the schedule, together with its start time in
     * seconds and active flag. The map<Long> type argument fixes the emitted type to whatever
     * handleServerResponse returns here.
     */
    fun createSchedule(schedule: AutoSearchSchedule, msisdn: String): Observable<Long> =
            service.createAutoSearchSchedule(
                    msisdn,
                    JSONArray(schedule.daysOfWeek),
                    schedule.startTimeInSeconds,
                    schedule.isActive).map<Long> { RxRethrow.handleServerResponse(it) }
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())


    fun deleteSchedule(scheduleId: String): Observable<Boolean> =
            service.deleteAutoSearchSchedule(scheduleId)
                    .map<Boolean> { RxRethrow.handleServerResponse(it) }
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())

    /**
     * Sends the same fields as createSchedule, plus schedule.id as a string to select which
     * schedule to change.
     */
    fun updateSchedule(schedule: AutoSearchSchedule, msisdn: String): Observable<Boolean> =
            service.updateAutoSearchSchedule(
                    schedule.id.toString(),
                    msisdn,
                    JSONArray(schedule.daysOfWeek),
                    schedule.startTimeInSeconds,
                    schedule.isActive
            ).map<Boolean> { RxRethrow.handleServerResponse(it) }
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
}
