/*
 * Declares Retrofit calls for discount cards and user avatars, all keyed by msisdn except the
 * provider catalogue and the bulk update. Card writes return Observable<Any>, so callers get
 * completion rather than typed data.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Avatar
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.network_api.moy_o.model.DiscountEditedCard

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DiscountCardApi {



    @GET("discount-cards/get-all-services")
    fun fetchCardProviders(): Observable<List<DiscountCardProvider?>>



    /**
     * The caller builds the multipart avatar part, including its name and media type.
     */
    @Multipart
    @POST("avatar-storage/update-avatar/{msisdn}")
    fun updateUserAvatar(
            @Path("msisdn") msisdn: String,
            @Part avatar: MultipartBody.Part
    ): Observable<Avatar>



    @GET("avatar-storage/get-avatar/{msisdn}")
    fun fetchUserAvatar(
            @Path("msisdn") msisdn: String
    ): Observable<Avatar>



    /**
     * Cards come back as raw JsonObject items, leaving parsing to the caller.
     */
    @GET("discount-cards/get/{msisdn}")
    fun fetchCardsByMsisdn(@Path("msisdn") msisdn: String): Observable<List<JsonObject?>>



    /**
     * Retrofit leaves null field values out of the form, so each omitted optional argument is
     * simply not sent.
     */
    @FormUrlEncoded
    @POST("discount-cards/post")
    fun createCard(
            @Field("msisdn") msisdn: String,
            @Field("qrString") code: String?,
            @Field("title") title: String?,
            @Field("subtitle") subtitle: String? = null,
            @Field("barcode_type") barcodeType: String?,
            @Field("color") color: String? = null,
            @Field("service") providerId: Long? = null,
            @Field("emoji") emojiId: Int? = null
    ): Observable<Any>



    /**
     * Sends the same msisdn and qrString pair that deleteCard uses, plus a sort value.
     */
    @FormUrlEncoded
    @POST("discount-cards/put")
    fun updateCard(
            @Field("msisdn") msisdn: String,
            @Field("qrString") code: String?,
            @Field("title") title: String?,
            @Field("subtitle") subtitle: String? = null,
            @Field("color") color: String? = null,
            @Field("emoji") emojiId: Int? = null,
            @Field("sort") sort: Int? = null
    ): Observable<Any>



    /**
     * Unlike the other writes, the edited cards go as a converter-serialized request body, not as
     * form fields.
     */
    @POST("discount-cards/put-all")
    fun updateCards(@Body cards: DiscountEditedCard): Observable<Any>



    @FormUrlEncoded
    @POST("discount-cards/delete")
    fun deleteCard(
            @Field("msisdn") msisdn: String,
            @Field("qrString") qrCode: String?
    ): Observable<Any>
}
