/*
 * Wraps LkLotteryApi calls for the lottery screen and unwraps each Response through
 * RxRethrow.handleServerResponse. The public methods subscribe on the provider's io scheduler and
 * deliver on its ui scheduler. The private helpers leave scheduling to their callers.
 */
package kg.o.nurtelecom.lottery.lk.repository

import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.base.models.WinningTicket
import kg.o.nurtelecom.lottery.lk.network.LkLotteryApi
import kg.o.nurtelecom.lottery.wallet.data.LkLotteryInfo
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import kg.o.nurtelecom.network_api.moy_o.model.Response

class LkLotteryRepo @Inject constructor(private val _api: LkLotteryApi, private val _provider: SchedulerProvider) {

    fun fetchLotteryInfo(): Observable<LotteryInfo> {
        // zip waits for one emission from each request and pairs them; an error from either
        // request fails the combined stream.
        return Observable.zip(fetchInfo(), fetchWinningTickets(),
            BiFunction { info: LotteryInfo, tickets: List<WinningTicket> ->
                info.winningTicket = tickets
                info
            }
        ).subscribeOn(_provider.io())
            .observeOn(_provider.ui())
    }

    private fun fetchInfo(): Observable<LotteryInfo> {
        return _api.fetchInfo()
            .map { response: Response<LkLotteryInfo> -> RxRethrow.handleServerResponse(response) }
            .map { info -> info.toLotteryInfo() }
    }

    private fun fetchWinningTickets(): Observable<List<WinningTicket>> {
        return _api.fetchWinningTickets()
            .map { response: Response<List<WinningTicket>> -> RxRethrow.handleServerResponse(response) }
    }

    fun fetchTickets(index: Int): Observable<List<Ticket>> {
        return _api.fetchTickets(index)
            .map<List<Ticket>> { response: Response<List<Ticket>> -> RxRethrow.handleServerResponse(response) }
            .subscribeOn(_provider.io())
            .observeOn(_provider.ui())
    }

    fun fetchTicketsCount(): Observable<Int?> {
        // Sends a fresh info request without the winning-tickets call. For example, show true with
        // ticketsTotal 5 yields 5, and show false yields null.
        return fetchInfo()
            .map { lotteryInfo -> if (lotteryInfo.show) lotteryInfo.ticketsTotal else null }
            .subscribeOn(_provider.io())
            .observeOn(_provider.ui())

    }

}
