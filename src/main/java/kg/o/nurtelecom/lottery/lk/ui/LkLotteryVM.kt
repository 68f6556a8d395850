/*
 * Feeds the shared LotteryViewModel from LkLotteryRepo; both overrides pass calls straight
 * through, so threading and response unwrapping come from the repository.
 */
package kg.o.nurtelecom.lottery.lk.ui

import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.lottery.base.LotteryViewModel
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.lk.repository.LkLotteryRepo

class LkLotteryVM @Inject constructor(private val _repo: LkLotteryRepo) : LotteryViewModel() {

    override fun fetchRemoteLotteryInfo(): Observable<LotteryInfo> {
        return _repo.fetchLotteryInfo()
    }

    /**
     * index is passed unchanged as the form field of the tickets request.
     */
    override fun fetchRemoteTickets(index: Int): Observable<List<Ticket>> {
        return _repo.fetchTickets(index)
    }

}
