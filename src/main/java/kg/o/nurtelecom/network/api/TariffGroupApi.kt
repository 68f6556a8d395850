/*
 * Form-encoded POSTs that manage a private user group: they add an additional number, cancel its
 * order, delete it, and fetch the group data. Each call names the group through the same tariff
 * field, so pugPlanName must match across them for the same group.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.model.TariffGroup
import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TariffGroupApi {

    /**
     * Each call's Response payload has its own type: Long on add, Any on cancel and Boolean on
     * delete, so callers must read each one accordingly.
     */
    @FormUrlEncoded
    @POST("pugAddAdditionalMsisdn")
    fun addPhoneNumber(@Field("additionalMsisdn") userNumber: String,
                       @Field("tariff") pugPlanName: String) : Observable<Response<Long>>

    @FormUrlEncoded
    @POST("pugCancelOrder")
    fun cancelOrderForPhoneNumber(@Field("additionalMsisdn") userNumber: String,
                       @Field("tariff") pugPlanName: String) : Observable<Response<Any>>

    @FormUrlEncoded
    @POST("pugDeleteAdditionalMsisdn")
    fun deletePhoneNumber(@Field("additionalMsisdn") userNumber: String,
                          @Field("tariff") pugPlanName: String) : Observable<Response<Boolean>>

    @FormUrlEncoded
    @POST("getPrivateUserGroupData")
    fun getGroupInfo(@Field("tariff") pugPlanName: String) : Observable<Response<TariffGroup>>
}
