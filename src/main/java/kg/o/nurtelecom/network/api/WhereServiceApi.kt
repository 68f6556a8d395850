/*
 * Declares the Retrofit calls of the location-search service: SOS signals, parent and child
 * relations, pending confirmations, nicknames, remaining request counts, location lookups and
 * auto-search schedules. Most calls are scoped by a relationType field, passed either as a String
 * or as a ServiceFunctionalityCode. Some methods give defaults to parameters that are not last, so
 * Kotlin callers who omit those must name the later arguments. Every call returns an Observable of
 * the shared Response wrapper.
 */
package kg.o.nurtelecom.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.model.AutoSearchSchedule
import kg.o.nurtelecom.model.LocationModel
import kg.o.nurtelecom.model.PendingWhereServiceNumber
import kg.o.nurtelecom.model.RequestsLeftOver
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.network_api.moy_o.model.Response

import org.json.JSONArray

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import storage.database.lk.model.ServiceFunctionalityCode

interface WhereServiceApi {

    /**
     * requestModel is sent as an already-built String, and the coordinates go as Doubles turned
     * into form text by Retrofit.
     */
    @FormUrlEncoded
    @POST("ls/sos")
    fun sendSosSignal(@Field("requestModel") requestModel: String,
                          @Field("longitude") longitude: Double,
                          @Field("latitude") latitude: Double): Observable<Response<String>>


    @FormUrlEncoded
    @POST("ls/getNonConfirmedNumbers")
    fun getPendingChildren(@Field("relationType") relationFunctionalityCode: String): Observable<Response<List<PendingWhereServiceNumber>>>

    /**
     * Here relationType is a ServiceFunctionalityCode rather than a String, so Retrofit's string
     * conversion, not the caller, produces the field value.
     */
    @FormUrlEncoded
    @POST("ls/getRelationChildren")
    fun getChildren(@Field("relationType") relationFunctionalityCode: ServiceFunctionalityCode): Observable<Response<List<WhereServiceNumber>>>

    /**
     * orderType has a default but targetMsisdn does not, so a caller that omits orderType must
     * pass targetMsisdn by name.
     */
    @FormUrlEncoded
    @POST("ls/createOrder")
    fun addChild(@Field("relationType") relationFunctionalityCode: String,
                 @Field("orderType") orderType: String = "SUBSCRIBER_LOCATION_RESOLUTION_REQUEST",
                 @Field("targetMsisdn") targetMsisdn: String): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("ls/deleteSubscribersRelationByParent")
    fun deleteChild(@Field("relationType") relationFunctionalityCode: String,
                    @Field("targetMsisdn") targetMsisdn: String) : Observable<Response<String>>

    /**
     * This call sends the number under msisdn, not targetMsisdn as the delete-by-parent call does,
     * and takes a typed relationType.
     */
    @FormUrlEncoded
    @POST("ls/deleteSubscribersRelationByChild")
    fun deleteParent(@Field("relationType") relationFunctionalityCode: ServiceFunctionalityCode,
                    @Field("msisdn") msisdn: String) : Observable<Response<String>>

    /**
     * Form fields are matched by name, so the parameter order here need not follow any server
     * order. The payload comes back as a raw Gson JsonObject.
     */
    @FormUrlEncoded
    @POST("ls/updateSubscriberPseudoNameByParent")
    fun updateChildNickName(@Field("targetMsisdn")  enrichedMsisdn: String,
                            @Field("pseudoName") pseudoName: String,
                            @Field("relationType") relationFunctionalityCode: String): Observable<Response<JsonObject>>

    @FormUrlEncoded
    @POST("ls/updateSubscriberPseudoName")
    fun updateCurrentUserNickName( @Field("pseudoName") pseudoName: String): Observable<Response<JsonObject>>



    @POST("ls/getSubscriberPseudoName ")
    fun getCurrentUserNickName(): Observable<Response<JsonObject>>

    /**
     * requestType defaults to LOCATION_SEARCH, the same text as the systemType default of
     * getChildLocation.
     */
    @FormUrlEncoded
    @POST("ls/getRequestsInfo")
    fun getLeftoverRequests(@Field("relationType") relationFunctionalityCode: String,
                            @Field("requestType")requestFunctionalityCode: String = "LOCATION_SEARCH"): Observable<Response<RequestsLeftOver>>

    @FormUrlEncoded
    @POST("ls/getRelationParents")
    fun getParents(@Field("relationType") relationFunctionalityCode: String): Observable<Response<List<WhereServiceNumber>>>

    @FormUrlEncoded
    @POST("ls/lsGetRelationParentsWithCheck")
    fun getNumberObservers(@Field("relationType") relationFunctionalityCode: String,
                           @Field("targetMsisdn") targetMsisdn: String): Observable<Response<List<WhereServiceNumber>>>

    /**
     * isTrial has no default and follows a defaulted parameter, so it must be named whenever
     * systemType is omitted. A null isTrial is left out of the form.
     */
    @FormUrlEncoded
    @POST("ls/determineSubscriberLocation")
    fun getChildLocation(@Field("relationType") relationFunctionalityCode: String,
                         @Field("targetMsisdn") targetMsisdn: String,
                         @Field("systemType") systemType: String = "LOCATION_SEARCH",
                         @Field("isTrial") isTrial: Boolean?): Observable<Response<LocationModel>>

    /**
     * The schedule types go as one JSONArray string, and the Response carries a Long, while update
     * and delete take the schedule id as a String.
     */
    @FormUrlEncoded
    @POST("ls/createScheduler")
    fun createAutoSearchSchedule(@Field("targetMsisdn") targetMsisdn: String,
                                 @Field("schedulerType") schedulerType: JSONArray,
                                 @Field("startTimeInSeconds") startTimeInSeconds: Int,
                                 @Field("isActive") isActive: Boolean): Observable<Response<Long>>

    //SchedulerID
    @FormUrlEncoded
    @POST("ls/updateScheduler")
    fun updateAutoSearchSchedule(@Field("id") scheduleId: String,
                                 @Field("targetMsisdn") targetMsisdn: String,
                                 @Field("schedulerType") schedulerType: JSONArray,
                                 @Field("startTimeInSeconds") startTimeInSeconds: Int,
                                 @Field("isActive") isActive: Boolean): Observable<Response<Boolean>>

    /**
     * This call names the id field schedulerId, whereas the update call uses id, so each field
     * name must stay as it is.
     */
    @FormUrlEncoded
    @POST("ls/deleteScheduler")
    fun deleteAutoSearchSchedule(@Field("schedulerId") schedulerId: String): Observable<Response<Boolean>>

    @FormUrlEncoded
    @POST("ls/getAllScheduler")
    fun getAutoSearchSchedules(@Field("targetMsisdn") userNumber: String): Observable<Response<List<AutoSearchSchedule>>>

}
