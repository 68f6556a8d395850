/*
 * Declares Retrofit calls for transaction history: whole-period detailing, paged history by
 * category, replenishments or status, and registering, confirming and ordering a report to an
 * email address. The paged calls return Single and the rest return Observable. Every call posts
 * form fields to the trusted path with its own cmd.
 */
package wallet.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DetalizationApi {

    /**
     * Dates are passed through as plain strings; their format is not checked here.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun fetchDetailing(
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String,
        @Field("phoneNumber") phone: String,
        @Field("cmd") cmd: String = "get.history.detailing"
    ): Observable<JsonObject>


    @FormUrlEncoded
    @POST("trusted")
    fun addEmail(
        @Field("msisdn") phone: String,
        @Field("email") email: String,
        @Field("cmd") cmd: String = "add.my.email"
    ): Observable<JsonObject>

    /**
     * Sends the same msisdn and email fields as addEmail, together with the code.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun confirmEmail(
        @Field("code") code: String,
        @Field("msisdn") phone: String,
        @Field("email") email: String,
        @Field("cmd") cmd: String = "confirm.my.email"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun orderDetailingToEmail(
        @Field("phoneNumber") phone: String,
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String,
        @Field("file_format") fileFormat: String,
        @Field("email") email: String,
        @Field("cmd") cmd: String = "detailed.invoice"
    ): Observable<JsonObject>

    /**
     * rows defaults to 15 per page, but page has no default, so callers relying on the rows
     * default must name page and the arguments after it.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun fetchCategoryDetailing(
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String,
        @Field("phoneNumber") phone: String,
        @Field("rows") rows: Int = 15,
        @Field("page") page: Int,
        @Field("category_id") categoryId: String,
        @Field("cmd") cmd: String = "get.category.history"
    ): Single<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun fetchMyReplenishments(
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String,
        @Field("page") page: Int,
        @Field("rows") rows: Int = 15,
        @Field("search") search: String,
        @Field("phoneNumber") phone: String,
        @Field("cmd") cmd: String = "get.replenishment.history"
    ): Single<JsonObject>

    /**
     * Unlike the other paged calls, this one sends no phone number, and status defaults to -2 when
     * omitted.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun fetchPagedHistory(
        @Field("date_from") dateFrom: String,
        @Field("date_to") dateTo: String,
        @Field("page") page: Int,
        @Field("search") search: String,
        @Field("rows") rows: Int = 15,
        @Field("status") status: Int = -2,
        @Field("cmd") cmd: String = "history.invoice"
    ): Single<JsonObject>


}
