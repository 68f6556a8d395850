/*
 * Supplies wallet lottery data to the shared LotteryViewModel by forwarding both remote fetches to
 * WalletLotteryRepo, whose streams already deliver results on the ui scheduler.
 */
package kg.o.nurtelecom.lottery.wallet.ui

import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.lottery.base.LotteryViewModel
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.wallet.repository.WalletLotteryRepo

class WalletLotteryVM
@Inject
constructor(private val _repo: WalletLotteryRepo) : LotteryViewModel() {

  override fun fetchRemoteLotteryInfo(): Observable<LotteryInfo> = _repo.fetchLotteryInfo()

  override fun fetchRemoteTickets(index: Int): Observable<List<Ticket>> = _repo.fetchTickets(index)
}
