/*
 * Sealed events for auto-search schedule changes: deletion by id, insertion, and an update
 * carrying a nullable id.
 */
package kg.o.nurtelecom.model

sealed class AutoSearchScheduleEvent: Event() {

    class ScheduleDeleted(val scheduleId: Long): AutoSearchScheduleEvent()

    class InsertSchedule(val schedule: AutoSearchSchedule): AutoSearchScheduleEvent()

    class ScheduleUpdated(val id: Long?, val schedule: AutoSearchSchedule): AutoSearchScheduleEvent()

}
