/*
 * Declares the Retrofit endpoints for phone-number recovery. Each sends form fields or multipart
 * parts by POST and returns an RxJava Observable of the parsed reply. The checks on an ICCID, a
 * main number, a contact number and registration data return Boolean or untyped results.
 * createRecoveryRequest returns PhoneNumberRecoveryData, and confirmRequest takes a Long request
 * id, the same type as that model's id.
 */
package registrar.network.api

import io.reactivex.Observable

import okhttp3.MultipartBody

import registrar.network.model.PhoneNumberRecoveryData
import registrar.network.model.UploadFileRequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PhoneNumberRecoveryApi {

    @FormUrlEncoded
    @POST("sim-recovery/v2/checkIccid")
    fun checkRecoveryIccid(
        @Field("ICCID") iccId: String,
        @Field("identifier") identifier: String,
        @Field("locale") locale: String
    ): Observable<Boolean>

    /**
     * The whole recovery model goes in one string field, so callers must serialize it before this
     * call.
     */
    @FormUrlEncoded
    @POST("sim-recovery/savePreload")
    fun createRecoveryRequest(
        @Field("simRecoveryModel") registrationModel: String,
        @Field("locale") locale: String
    ): Observable<PhoneNumberRecoveryData>

    @FormUrlEncoded
    @POST("sim-recovery/checkContactNumber")
    fun checkContactNumber(
        @Field("msisdn") phoneNumber: String,
        @Field("contactMsisdn") contact: String,
        @Field("locale") locale: String
    ): Observable<Boolean>

    /**
     * The parameter named iccId is sent in the registrationModel field, and the reply is typed
     * Any, so callers get no specific model.
     */
    @FormUrlEncoded
    @POST("sim-recovery/v2/checkRegistration")
    fun checkNumberData(
        @Field("registrationModel") iccId: String,
        @Field("identifier") identifier: String,
        @Field("locale") lang: String
    ): Observable<Any>

    /**
     * The metadata goes in a part named requestFileModel, while the photo part carries its own
     * name and body.
     */
    @Multipart
    @POST("sim-recovery/setOrReplaceRequestFile")
    fun uploadFile(
        @Part("requestFileModel") metaData: UploadFileRequestBody,
        @Part photo: MultipartBody.Part
    ): Observable<String>

    @FormUrlEncoded
    @POST("sim-recovery/sendToCheck")
    fun confirmRequest(
        @Field("requestId") requestId: Long,
        @Field("locale") lang: String
    ): Observable<Any>

    /**
     * The ICCID goes in a field named icc here, not ICCID as in checkRecoveryIccid.
     */
    @FormUrlEncoded
    @POST("sim-recovery/v2/checkMainNumber")
    fun checkRecoveryNumber(
        @Field("msisdn") msisdn: String,
        @Field("icc") iccId: String,
        @Field("identifier") identifier: String,
        @Field("locale") locale: String
    ): Observable<Boolean>
}
