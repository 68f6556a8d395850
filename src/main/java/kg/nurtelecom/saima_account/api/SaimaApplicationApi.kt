/*
 * Declares the Retrofit interface for the saima-crm endpoints, which load location hierarchies and
 * submit and track connection applications. Every call returns an RxJava Observable of the shared
 * Response type. The enum arguments LocationType, RequestSource and JiraRequestType go into the
 * URL path, where Retrofit turns them into strings, by default with toString. Regions come from
 * fetchRegions, and the id and type of a chosen location then feed getChildLocation to load the
 * next level down. Tracking calls name an application by a jiraNumber string sent as a form field.
 */
package kg.nurtelecom.saima_account.api

import io.reactivex.Observable
import kg.nurtelecom.saima_account.domain.ApplicationResponse
import kg.nurtelecom.saima_account.domain.ApplicationState
import kg.nurtelecom.saima_account.domain.JiraRequestType
import kg.nurtelecom.saima_account.domain.LocationData
import kg.nurtelecom.saima_account.domain.LocationType
import kg.nurtelecom.saima_account.domain.RequestSource
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse
import kg.o.nurtelecom.network_api.moy_o.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface SaimaApplicationApi {

    @POST("saima-crm/locations/location-type/{locationType}")
    fun fetchRegions(@Path("locationType") locationType: LocationType): Observable<Response<MutableList<LocationData>>>

    /**
     * parentId and parentType identify the location already chosen, and childType picks which
     * level of children comes back. All three are path segments, so the request has no body.
     */
    @POST("saima-crm/locations/parent-id/{parentId}/parent-type/{parentType}/child-type/{childType}")
    fun getChildLocation(
        @Path("parentId") parentId: Long,
        @Path("parentType") parentType: LocationType,
        @Path("childType") childType: LocationType
    ): Observable<Response<MutableList<LocationData>>>

    /**
     * The whole subscriber model is sent as one string field, so the caller serializes it before
     * calling.
     */
    @FormUrlEncoded
    @POST("saima-crm/source/{requestSource}/subscribers")
    fun sendApplication(
        @Field("newSubscriberModel") newSubscriberModel: String,
        @Path("requestSource") requestSource: RequestSource
    ): Observable<Response<SaimaCrmResponse>>

    /**
     * Sends no body, so the request type in the path is the only input.
     */
    @POST("saima-crm/checkNewSubscriberConnection/{jiraRequestType}")
    fun checkApplicationExisting(@Path("jiraRequestType") jiraRequestType: JiraRequestType): Observable<Response<ApplicationState>>

    @FormUrlEncoded
    @POST("saima-crm/requests/request-type/{jiraRequestType}")
    fun checkApplicationStatus(
        @Path("jiraRequestType") jiraRequestType: JiraRequestType,
        @Field("jiraNumber") jiraNumber: String
    ): Observable<Response<ApplicationResponse>>

    @FormUrlEncoded
    @POST("saima-crm/clearLastSubscriberConnection")
    fun clearFinalApplication(
        @Field("jiraNumber") jiraNumber: String
    ): Observable<Response<Boolean>>

}
