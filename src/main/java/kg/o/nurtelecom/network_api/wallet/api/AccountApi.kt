/*
 * Declares Retrofit calls for wallet account data. All but uploadPhoto post to the trusted
 * endpoint. The form-encoded calls name their operation in a cmd field, and each method supplies
 * its own default for it. request sends a whole Request object as the body instead. Replies mostly
 * stay raw Gson JSON for callers to read, while accountBalance is converted straight to Balance.
 */
package kg.o.nurtelecom.network_api.wallet.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.Request
import kg.o.nurtelecom.network_api.wallet.model.PictureInfo

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import storage.database.wallet.model.Balance
import storage.prefs.AppPreferences

interface AccountApi {

    /**
     * The phone default is read from AppPreferences on each call, so omitting it sends whatever
     * number is stored at that moment.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun fetchAllBalances(@Field("phoneNumber") phone: String = AppPreferences.getInstance().phone,
                            @Field("paysys") paysys: Long = 24L,
                            @Field("currency") currency: String = "KGS",
                            @Field("cmd") cmd: String = "my.balance.all"): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun unpaidInvoiceCount(@Field("cmd") cmd: String = "unpaid.invoice.count"): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun subscriptionCount(@Field("cmd") cmd: String = "get.subscription.count"): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun accountBalance(@Field("paysys") type: Int,
                       @Field("currency") currency: String = "KGS",
                       @Field("cmd") cmd: String = "my.balance"): Observable<Balance>

    /**
     * Empty date defaults are still sent as empty form fields; paging defaults to page 1 with 25
     * rows.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun invoice(@Field("status") status: Int,
                @Field("date_from") dateFrom: String = "",
                @Field("date_to") dateTo: String = "",
                @Field("page") page: Int = 1,
                @Field("rows") rows: Int = 25,
                @Field("cmd") cmd: String = "my.invoice"): Observable<JsonObject>

    @POST("trusted")
    fun request(@Body request: Request): Observable<JsonObject>

    /**
     * The file part has no name in its annotation because MultipartBody.Part carries its own
     * headers.
     */
    @Multipart
    @POST("trusted/ru/avatar")
    fun uploadPhoto(@Part file: MultipartBody.Part, //MultipartBody.Part is used to send also the actual file name
                    @Part("par") info: PictureInfo,
                    @Part("phoneNumber") phoneNumber: String,
                    @Part("load_photo") loadPhoto: String = "1.0.0.1",
                    @Part("lang") lang: String = "ru"): Observable<JsonArray>
}
