/*
 * Declares the Retrofit endpoints for the special tariff flow, all sent as POST requests relative
 * to the client's base URL. The form-encoded calls put their arguments in the request body as
 * named fields. The multipart upload sends the file together with two model parts.
 */
package kg.o.nurtelecom.network_api.mektep.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.mektep.model.FileModel
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import storage.database.lk.model.AvailableTariffInfo
import storage.database.lk.model.RequestBanModel

interface SpecialTariffApi {

    @POST("getEduBirthCertSerialNumbers")
    fun fetchCertType(): Observable<List<String>>

    @FormUrlEncoded
    @POST("getEduPpInfoWithStatus")
    fun fetchTariffInfos(@Field("userType") userType: String): Observable<SpecialPricePlanInfo>

    @FormUrlEncoded
    @POST("submitEduPpPreloadRequestWithOption")
    fun submitApplicationForm(
        @Field("eduPpRequestModel") applicationForm: String,
        @Field("ppOptionId") ppOptionId: Long
    ): Observable<Long>

    @FormUrlEncoded
    @POST("changePpToEduPpWithOption")
    fun changeTariff(@Field("ppOptionId") ppOptionId: Long): Observable<Boolean>

    @Multipart
    @POST("setOrReplaceRequestFile")
    fun uploadDocument(
        @Part file: MultipartBody.Part?,
        @Part("requestModel") requestModel: RequestBanModel?,
        @Part("requestFileModel") fileModel: FileModel
    ): Observable<Long>

    @FormUrlEncoded
    @POST("sendRequestToCheck")
    fun sendRequestToCheck(@Field("applicationId") applicationId: Long): Observable<Boolean>


    @POST("getAvailableSpecialPricePlans")
    fun getAvailableSpecialPricePlans(): Observable<List<AvailableTariffInfo>>
}
