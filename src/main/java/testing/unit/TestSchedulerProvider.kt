/*
 * Runs all work on the trampoline scheduler, so subscribeOn and observeOn code executes in order
 * on the calling test thread.
 */
package testing.unit

import core.utils.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Test Scheduler Provider
 */
object TestSchedulerProvider : SchedulerProvider {
    override fun ui(): Scheduler = Schedulers.trampoline()
    override fun io(): Scheduler = Schedulers.trampoline()
    override fun computation(): Scheduler = Schedulers.trampoline()
    override fun newThread(): Scheduler = Schedulers.trampoline()
}
