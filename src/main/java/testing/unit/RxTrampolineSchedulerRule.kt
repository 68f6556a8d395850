/*
 * Gives tests RxJava's trampoline scheduler, which queues tasks on the calling thread.
 */
package testing.unit

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class RxTrampolineSchedulerRule : RxSchedulerRule() {
    override var scheduler: Scheduler = Schedulers.trampoline()
}
