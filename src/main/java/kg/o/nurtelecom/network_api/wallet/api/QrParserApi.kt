/*
 * Reports a QR code to qrcode/save as form fields. Every argument is nullable, and Retrofit leaves
 * null ones out of the form. The Completable signals only success or failure.
 */
package kg.o.nurtelecom.network_api.wallet.api

import io.reactivex.Completable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QrParserApi {

    @FormUrlEncoded
    @POST("qrcode/save")
    fun sendFailedCode(@Field("qrString") qrCode: String?,
                       @Field("msisdn") msisdn: String?,
                       @Field("created_at") creationDate: String?,
                       @Field("platform") platform: String?): Completable
}
