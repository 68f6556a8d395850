/*
 * Fetches lottery data through WalletLotteryApi, passes each server Response through
 * RxRethrow.handleServerResponse and delivers results to the UI. Full info is combined from the
 * info and winning-ticket calls, tickets are fetched by index, and a short info variant reuses the
 * info call. Public streams subscribe on the io scheduler and observe on the ui scheduler, while
 * the private helpers leave threading to their caller.
 */
package kg.o.nurtelecom.lottery.wallet.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.base.models.WinningTicket
import kg.o.nurtelecom.lottery.wallet.data.ShortWalletLotteryInfo
import kg.o.nurtelecom.lottery.wallet.network.WalletLotteryApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

class WalletLotteryRepo
@Inject
constructor(private val _api: WalletLotteryApi,
    private val _provider: SchedulerProvider) {

  fun fetchLotteryInfo(): Observable<LotteryInfo> {
    // zip emits once both calls have produced a value, and an error from either ends the combined
    // stream, so info is never delivered without its winning tickets attached.
    return Observable.zip(fetchInfo(), fetchWinningTickets(),
        BiFunction<LotteryInfo, List<WinningTicket>, LotteryInfo> { info, winning ->
          info.winningTicket = winning
          info
        })
        .subscribeOn(_provider.io())
        .observeOn(_provider.ui())
  }

  // Converts the server info to LotteryInfo; the threading comes from the subscribeOn in
  // fetchLotteryInfo.
  private fun fetchInfo(): Observable<LotteryInfo> {
    return _api.fetchInfo()
        .map { response -> RxRethrow.handleServerResponse(response) }
        .map { it.toLotteryInfo() }
  }

  private fun fetchWinningTickets(): Observable<List<WinningTicket>> {
    return _api.fetchWinningTickets()
        .map { response -> RxRethrow.handleServerResponse(response) }
  }

  fun fetchTickets(index: Int): Observable<List<Ticket>> {
    return _api.fetchTickets(index)
        .map<List<Ticket>> { response -> RxRethrow.handleServerResponse(response) }
        .subscribeOn(_provider.io())
        .observeOn(_provider.ui())
  }

  // Info the server marked as not to be shown (show is false) is not emitted; the stream completes empty.
  fun fetchShortLotteryInfo(): Observable<ShortWalletLotteryInfo?> =
      _api.fetchInfo()
          .map { response -> RxRethrow.handleServerResponse(response) }
          .filter { it.show }
          .map<ShortWalletLotteryInfo?> { it }
          .subscribeOn(_provider.io())
          .observeOn(_provider.ui())
}
