/*
 * Declares the Retrofit endpoints for subscriber registration: reading settings and steps,
 * starting a registration, sending forms and files, generating and validating a code, and reading
 * or cancelling a registration. Every call returns an RxJava Observable except sendForm, which
 * returns a Single. initializeRegistration replies with an Int, the same type the id-based calls
 * take, while cancelRegistration takes the id as a String.
 */
package registrar.network.api

import com.google.gson.JsonArray

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import registrar.network.model.RegistrationInfo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import storage.prefs.AppPreferences

interface RegistrarApi {

    @GET("v2/settings")
    fun fetchSettings(): Observable<JsonArray>

    @GET("v2/subscribers/steps")
    fun getIdentificationSteps(): Observable<List<String>>

    /**
     * When a caller leaves out the language, it is read from AppPreferences at each call.
     */
    @GET("v2/audio/phrase/")
    fun fetchPhrase(
        @Query("id") registrationId: Int,
        @Query("language") language: String = AppPreferences.getInstance().language
    ): Observable<String>

    @GET("v2/subscribers/generateCode/{id}/ANDROID")
    fun generateOptCode(@Path("id") registrationId: Int): Observable<String>

    @GET("v3/subscribers/status/msisdn/{msisdn}")
    fun getRegistrationInfoByMsisdn(@Path("msisdn") msisdn: String): Observable<RegistrationInfo>

    @FormUrlEncoded
    @POST("v2/subscribers/cancelRegistration")
    fun cancelRegistration(@Field("id") registrationId: String): Observable<Boolean>

    /**
     * The map is sent as a JSON body. JvmSuppressWildcards keeps the value type as Any rather than
     * a wildcard, which Retrofit rejects.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/subscribers")
    fun initializeRegistration(@Body ban: Map<String, @JvmSuppressWildcards Any>): Observable<Int>

    @PUT("v2/subscribers/{id}")
    fun sendForm(@Path("id") registrationId: Int, @Body body: RequestBody): Single<String>

    @Headers("Content-Type:application/json")
    @POST("v2/subscribers/validateCode")
    fun validateOptCode(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<Boolean>

    /**
     * This uses PUT on the same subscriber path as sendForm, but as multipart, with the file type
     * sent as a plain part.
     */
    @Multipart
    @PUT("v2/subscribers/{subscriber_id}")
    fun uploadFile(
        @Path("subscriber_id") registrationId: Int,
        @Part("fileType") fileType: String,
        @Part photo: MultipartBody.Part
    ): Observable<String>
}
