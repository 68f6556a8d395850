/*
 * Retrofit GETs for the account balance, addressed by ban in the URL path, and for the bonus
 * amount. Both wrap their results in the project's Response type.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.GET
import retrofit2.http.Path
import storage.database.lk.model.UserBalance

/**
 * Интерфейс для отправки запросов на получения баланса
 */
interface UserBalanceApi {

    @GET("slr-wallet-service/getBalanceModelString/{ban}")
    fun getUserBalance(@Path("ban") ban: String): Observable<Response<UserBalance>>

    @GET("bonuses/balance/amount")
    fun getBonusAmount(): Observable<Response<Double>>
}
