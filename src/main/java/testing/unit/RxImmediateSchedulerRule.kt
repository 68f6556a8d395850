/*
 * Gives tests an RxJava scheduler whose worker runs each task directly on the calling thread, and
 * whose scheduleDirect ignores any requested delay by passing zero.
 */
package testing.unit

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.ExecutorScheduler

import java.util.concurrent.TimeUnit

class RxImmediateSchedulerRule : RxSchedulerRule() {
    override var scheduler: Scheduler = object : Scheduler() {
        override fun createWorker(): Worker {
            return ExecutorScheduler.ExecutorWorker({ it.run() }, true)
        }

        override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            return super.scheduleDirect(run, 0, unit)
        }

    }
}
