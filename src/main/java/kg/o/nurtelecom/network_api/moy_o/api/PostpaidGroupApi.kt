/*
 * Retrofit POST calls for corporate postpaid groups, their members, the group balance, member
 * restrictions and member info, each parsed into an RxJava Observable of storage-layer models.
 * None takes a parameter, so these declarations add no body or query of their own.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import retrofit2.http.POST
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.PostpaidGroupMember
import storage.database.lk.model.Service
import storage.database.lk.model.SubNumber

interface PostpaidGroupApi {

    @POST("getCorpGroups")
    fun fetchGroups(): Observable<List<PostpaidGroup>>

    @POST("getCorpGroupMembers")
    fun fetchGroupMembers(): Observable<List<PostpaidGroupMember>>

    @POST("getBalanceOfCorpGroup")
    fun fetchGroupBalance(): Observable<Double>

    @POST("getRestrictions")
    fun fetchMemberRestrictions(): Observable<List<Service>>

    @POST("getMemberInfo")
    fun fetchMemberInfo(): Observable<SubNumber>
}
