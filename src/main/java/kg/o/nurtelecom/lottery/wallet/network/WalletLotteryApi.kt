/*
 * Declares the lottery HTTP endpoints as a Retrofit interface, each returning an RxJava Observable
 * of a server Response wrapper.
 */
package kg.o.nurtelecom.lottery.wallet.network

import io.reactivex.Observable
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.base.models.WinningTicket
import kg.o.nurtelecom.lottery.wallet.data.WalletLotteryInfo
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Suppress("unused")
interface WalletLotteryApi {

  @POST("green-lottery/v1/infos")
  fun fetchInfo(): Observable<Response<WalletLotteryInfo>>

  @POST("green-lottery/v1/wintickets")
  fun fetchWinningTickets(): Observable<Response<List<WinningTicket>>>

  /**
   * Index is sent as a form field, which is why FormUrlEncoded is required here; the other two
   * POSTs declare no parameters.
   */
  @FormUrlEncoded
  @POST("green-lottery/v1/tickets")
  fun fetchTickets(@Field("index") index: Int): Observable<Response<List<Ticket>>>
}
