/*
 * Each call returns the Response type from the moy_o package wrapping a PetroleumTransactionInfo.
 * checkPetroleumRequisite posts any JSON element, createPetroleumTransaction posts a
 * PetroleumTransactionInfo, and checkPetroleumPaymentStatus puts the payment id into the URL path.
 */
package kg.o.nurtelecom.network_api.wallet.api

import com.google.gson.JsonElement

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PetroleumApi {

    @POST("v1/payments/create")
    fun createPetroleumTransaction(@Body requisiteInfo: PetroleumTransactionInfo): Observable<Response<PetroleumTransactionInfo>>

    @POST("v1/requisite/check")
    fun checkPetroleumRequisite(@Body jsonObject: JsonElement): Observable<Response<PetroleumTransactionInfo>>

    @GET("v1/payments/{id}/check")
    fun checkPetroleumPaymentStatus(@Path("id") id: Int): Observable<Response<PetroleumTransactionInfo>>
}
