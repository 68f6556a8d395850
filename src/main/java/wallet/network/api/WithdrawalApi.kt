/*
 * Declares the Retrofit calls for withdrawals and QR codes. Each one posts a form-encoded body to
 * the same "trusted" path and picks the operation through a cmd field whose default differs per
 * method. Results come back as RxJava Observables: withdrawal calls parse into wallet models, and
 * the QR calls stay raw Gson JsonObject. checkConsiderationStatus also sends a code in the otp
 * field.
 */
package wallet.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.model.TransactionResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import wallet.model.WithdrawalInfo
import wallet.model.WithdrawalStatus

interface WithdrawalApi {

    @FormUrlEncoded
    @POST("trusted")
    fun requestWithdrawalCode(
        @Field("cmd") cmd: String = "withdrawal.request"
    ): Observable<WithdrawalInfo>

    @FormUrlEncoded
    @POST("trusted")
    fun checkWithdrawalStatus(
        @Field("cmd") cmd: String = "withdrawal.status"
    ): Observable<WithdrawalStatus>

    @FormUrlEncoded
    @POST("trusted")
    fun checkConsiderationStatus(
        @Field("otp") code: String,
        @Field("cmd") cmd: String = "withdrawal.check"
    ): Observable<WithdrawalInfo>

    @FormUrlEncoded
    @POST("trusted")
    fun withdraw(
        @Field("amount") amount: Int,
        @Field("cmd") cmd: String = "withdrawal.pay"
    ): Observable<TransactionResult>

    @FormUrlEncoded
    @POST("trusted")
    fun getQR(
        @Field("phoneNumber") phoneNumber: String,
        @Field("type") type: Int,
        @Field("cmd") cmd: String = "get.qr"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun getQRTransferServices(
        @Field("phoneNumber") phoneNumber: String,
        @Field("cmd") cmd: String = "get.ems.transfer.apps"
    ): Observable<JsonObject>

    /**
     * Because amount comes after the defaulted cmd, callers must pass amount by name to keep the
     * default command.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getEWalletQR(
        @Field("phoneNumber") phoneNumber: String,
        @Field("cmd") cmd: String = "get.emv.qr",
        @Field("amount") amount: String,
    ): Observable<JsonObject>
}
