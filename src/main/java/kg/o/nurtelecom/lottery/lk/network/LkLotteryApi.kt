/*
 * Describes the three lottery endpoints for Retrofit; all are sent as POST, and each returns an
 * Observable of the server's Response wrapper.
 */
package kg.o.nurtelecom.lottery.lk.network

import io.reactivex.Observable
import kg.o.nurtelecom.lottery.base.models.Ticket
import kg.o.nurtelecom.lottery.base.models.WinningTicket
import kg.o.nurtelecom.lottery.wallet.data.LkLotteryInfo
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LkLotteryApi {

    @POST("lottery/infos")
    fun fetchInfo(): Observable<Response<LkLotteryInfo>>

    @POST("lottery/wintickets")
    fun fetchWinningTickets(): Observable<Response<List<WinningTicket>>>

    /**
     * Only this request has a body, with index sent as a form-encoded field.
     */
    @POST("lottery/tickets")
    @FormUrlEncoded
    fun fetchTickets(@Field("index") index: Int): Observable<Response<List<Ticket>>>

}
