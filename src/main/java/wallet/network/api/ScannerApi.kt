/*
 * Two form posts to trusted for admin access. getOtpHash sends an otp and gets a map back, and
 * authenticateAdmin sends an otphash and receives a map of Boolean flags.
 */
package wallet.network.api

import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@Suppress("SpellCheckingInspection")
interface ScannerApi {

    @FormUrlEncoded
    @POST("trusted")
    fun getOtpHash(
        @Field("otp") otp: String, @Field("cmd") cmd: String = "send.otp"
    ): Observable<LinkedTreeMap<String, Any>>

    @FormUrlEncoded
    @POST("trusted")
    fun authenticateAdmin(
        @Field("otphash") otpHash: String, @Field("cmd") cmd: String = "wp.access"
    ): Observable<LinkedTreeMap<String, Boolean>>
}
