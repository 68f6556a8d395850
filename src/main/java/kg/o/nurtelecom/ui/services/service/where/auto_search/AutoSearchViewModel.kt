/*
 * Loads, creates, updates and deletes auto-search schedules for one target phone through
 * AutoSearchRepository, publishing the loaded list in schedules and every other outcome as an
 * event on the inherited trigger. fetchSchedules must run first, since it stores the phone that
 * the name, number, update and create paths read from the lateinit phoneHolder. Each network call
 * shows loading, hides it on terminate and sends failures to handleError as a notification.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.network.CallbackWrapper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.AutoSearchSchedule
import kg.o.nurtelecom.model.AutoSearchScheduleEvent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.repository.service.AutoSearchRepository
import storage.extension.toPhoneFormatWithCountryCode
import javax.inject.Inject

class AutoSearchViewModel @Inject constructor(
    private val repo: AutoSearchRepository,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Assigned at the start of every fetchSchedules call, before the null check, so name and
     * number lookups work even when nothing is loaded.
     */
    private lateinit var phoneHolder: WhereServiceNumber

    val schedules = MutableLiveData<List<AutoSearchSchedule>>()

    fun fetchSchedules(phone: WhereServiceNumber) {
        phoneHolder = phone

        // With no target number no request is made and schedules keeps its previous value.
        if (phone.targetPhoneNumber == null) return

        showLoading()
        disposable.add(
            repo.getAllAutoSearchSchedules(phoneHolder.targetPhoneNumber!!)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<List<AutoSearchSchedule>>(
                    serverErrorHandler,
                    { schedules.value = it },
                    { handleError(it) }) {})
        )
    }

    /**
     * Falls back to the unexpected_error string when the error or its message is null.
     */
    internal fun handleError(error: Throwable?) {
        hideLoading()
        trigger.value = Event.Notification(error?.message ?: resources.getString(R.string.unexpected_error))
    }

    fun getPhoneNumber(): String? {
        return phoneHolder.targetPhoneNumber?.toPhoneFormatWithCountryCode
    }

    fun getPhoneName(): String {
        return phoneHolder.childsPseudoName ?: resources.getString(R.string.service_name_not_set)
    }

    fun deleteSchedule(schedule: AutoSearchSchedule) {
        // Only a schedule that isCreated reports true for is deleted on the server, and the event
        // fires only when the server answers true.
        if (schedule.isCreated()) {
            showLoading()
            disposable.add(
                repo.deleteSchedule(schedule.id.toString())
                    .doOnTerminate { hideLoading() }
                    .subscribeWith(object : CallbackWrapper<Boolean>(
                        serverErrorHandler,
                        { if (it) trigger.value = AutoSearchScheduleEvent.ScheduleDeleted(schedule.id!!) },
                        { handleError(it) }) {})
            )
        } else {
            // -1 stands in for the id of a schedule that was never saved, and no request is made.
            trigger.value = AutoSearchScheduleEvent.ScheduleDeleted(-1)
        }
    }

    fun updateOrCreateSchedule(schedule: AutoSearchSchedule) {
        // Loading is started here for both branches, so the private helpers depend on this caller
        // to show it.
        showLoading()
        if (schedule.isCreated()) updateSchedule(schedule) else createSchedule(schedule)
    }

    private fun updateSchedule(schedule: AutoSearchSchedule) {
        disposable.add(
            repo.updateSchedule(schedule, phoneHolder.targetPhoneNumber!!)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Boolean>(
                    serverErrorHandler,
                    {
                        // Passes the schedule's existing id as the first argument.
                        if (it) trigger.value = AutoSearchScheduleEvent.ScheduleUpdated(schedule.id, schedule)
                    },
                    { handleError(it) }) {})
        )
    }

    /**
     * The returned Long is written into the schedule's id, and ScheduleUpdated receives null as
     * its first argument.
     */
    private fun createSchedule(schedule: AutoSearchSchedule) {
        disposable.add(
            repo.createSchedule(schedule, phoneHolder.targetPhoneNumber!!)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Long>(
                    serverErrorHandler,
                    { schedule.id = it; trigger.value = AutoSearchScheduleEvent.ScheduleUpdated(null, schedule) },
                    { handleError(it) }) {})
        )
    }

    /**
     * Builds a schedule with only its start time set and emits it, without calling the repository.
     */
    fun createScheduleWithTime(time: Int) {
        trigger.value =
            AutoSearchScheduleEvent.InsertSchedule(AutoSearchSchedule(startTimeInSeconds = time))
    }

}
