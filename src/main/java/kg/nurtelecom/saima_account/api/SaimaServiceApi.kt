/*
 * Declares the Retrofit calls that list services and turn a service on or off for a profile. Each
 * call returns an RxJava Observable of the shared Response type. Every call except fetchServices
 * is form-encoded.
 */
package kg.nurtelecom.saima_account.api

import io.reactivex.Observable
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SaimaServiceApi {
    @FormUrlEncoded
    @POST("trusted/getAllServicesList")
    fun fetchAllServices(@Field("profileId") profileId: Long): Observable<Response<List<SaimaService>>>

    @POST("trusted/getServicesList")
    fun fetchServices(): Observable<Response<List<SaimaService>>>

    /**
     * profileId is a String in this call but a Long in the other calls in this interface.
     */
    @FormUrlEncoded
    @POST("trusted/getAvailableServicesList")
    fun fetchAvailableServices(@Field("profileId") profileId: String): Observable<Response<List<SaimaService>>>

    @FormUrlEncoded
    @POST("trusted/stSubscriberEnableService")
    fun connectService(
        @Field("profileId") profileId: Long,
        @Field("serviceId") serviceId: Long,
        @Field("additionalParameter") additionalParameter: String? = null
    ): Observable<Response<Boolean>>

    @FormUrlEncoded
    @POST("trusted/stSubscriberDisableService")
    fun disableService(
        @Field("profileId") profileId: Long,
        @Field("serviceId") serviceId: Long
    ): Observable<Response<Boolean>>
}
