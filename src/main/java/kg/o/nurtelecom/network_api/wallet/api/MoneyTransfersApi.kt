/*
 * Calls the money-transfer service. checkMoneyTransferRequisite and
 * createMoneyTransfersTransaction post the same MoneyTransfersRequisite object as the request body
 * but get different reply types. getMoneyTransfersServices lists payment systems, and
 * fetchMoneyTransferHistory pages through past transfers. Unlike the rest, the history call
 * returns a Single, so it emits one result or an error.
 */
package kg.o.nurtelecom.network_api.wallet.api

import io.reactivex.Observable
import io.reactivex.Single

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferDetailInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoneyTransfersApi {

    @POST("v1/isExist")
    fun checkMoneyTransferRequisite(@Body moneyTransfersRequisite: MoneyTransfersRequisite):
            Observable<MoneyTransfersInfo>

    @GET("v1/payment-system/list")
    fun getMoneyTransfersServices(): Observable<List<MoneyTransferService>>

    @POST("v1/payment/create")
    fun createMoneyTransfersTransaction(@Body moneyTransfersRequisite: MoneyTransfersRequisite):
            Observable<MoneyTransferStateInfo>

    /**
     * Every filter here is a required query parameter; pageNumber picks the page and pageSize
     * defaults to 50.
     */
    @GET("v1/payment/transferHistory")
    fun fetchMoneyTransferHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("msisdn") msisdn: String,
        @Query("requisite") requisite: String,
        @Query("pageSize") pageSize: Int = 50
    ): Single<MoneyTransferDetailInfo>
}
