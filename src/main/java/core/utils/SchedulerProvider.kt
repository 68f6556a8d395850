package core.utils

import io.reactivex.Scheduler

/**
 * Declares RxJava schedulers by role so callers obtain threading through one interface.
 */
interface SchedulerProvider {

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun io(): Scheduler

    fun newThread(): Scheduler

}
