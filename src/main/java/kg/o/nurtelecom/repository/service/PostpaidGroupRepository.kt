/*
 * Manages postpaid groups by mixing network calls with a local LKAppDatabase cache. Server results
 * for groups, members and balance are written into the postpaid group DAO inside map. That map
 * runs upstream of observeOn, so the database writes happen on io, and only then are results
 * delivered on ui. UI-facing reads such as the paged group list and a single group come straight
 * from the database as LiveData. Member and balance fetches mutate the PostpaidGroup passed in
 * before persisting it, so callers holding that object see the change.
 */
package kg.o.nurtelecom.repository.service

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import core.utils.SchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.network_api.moy_o.api.PostpaidGroupApi

import storage.database.lk.LKAppDatabase
import storage.database.lk.model.CuratorType
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.PostpaidGroupMember
import storage.database.lk.model.Service
import storage.database.lk.model.SubNumber
import storage.prefs.AppPreferences

class PostpaidGroupRepository @Inject constructor(
        private val appPreferences: AppPreferences,
        private val postpaidGroupApi: PostpaidGroupApi,
        private val schedulerProvider: SchedulerProvider,
        private val db: LKAppDatabase
) {

    fun fetchGroupsFromServer(): Observable<List<PostpaidGroup>> {
        return postpaidGroupApi.fetchGroups()
                .map {
                    // The whole fetched list is inserted before it is emitted, so anything reading
                    // the DAO afterwards sees the server copy.
                    db.postpaidGroupDao().insertAll(it)
                    it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchSavedGroups(): LiveData<PagedList<PostpaidGroup>> {
        // Pages are loaded from the DAO source 20 items at a time.
        return LivePagedListBuilder(db.postpaidGroupDao().fetchGroups(), 20)
                .setBoundaryCallback(object : PagedList.BoundaryCallback<PostpaidGroup>() {
                    // Only the base behaviour runs when the end of the list is reached, so no
                    // further data is requested from the server here.
                    override fun onItemAtEndLoaded(itemAtEnd: PostpaidGroup) {
                        super.onItemAtEndLoaded(itemAtEnd)
                    }
                })
                .build()
    }

    fun isGroupsCached(): Observable<Boolean> {
        // fromCallable defers the DAO query until subscription, so it runs on io. It emits true
        // when at least one group row exists.
        return Observable.fromCallable { db.postpaidGroupDao().fetchGroupsAsList().isNotEmpty() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }


    fun fetchGroupInfo(groupId: Long): LiveData<PostpaidGroup> {
        return db.postpaidGroupDao().fetchGroupByIdAsLive(groupId)
    }

    fun fetchGroupMembers(group: PostpaidGroup): Observable<List<PostpaidGroupMember>> {
        return postpaidGroupApi.fetchGroupMembers()
                .map {
                    // The stored member list drops the current user's own entry when its curator
                    // type is DEFAULT. The emitted list is the unfiltered one, so subscribers can
                    // still see that entry.
                    group.members = it.filterNot {
                        it.msisdn == appPreferences.phone && it.curatorType == CuratorType.DEFAULT
                    }
                    db.postpaidGroupDao().update(group)
                    return@map it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }


    fun fetchGroupBalance(group: PostpaidGroup): Observable<Double> {
        return postpaidGroupApi.fetchGroupBalance()
                .map {
                    // The new balance is written onto the caller's group object and saved before
                    // it is emitted.
                    group.balance = it
                    db.postpaidGroupDao().update(group)
                    return@map it
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchMemberRestrictions(): Observable<List<Service>> {
        return postpaidGroupApi.fetchMemberRestrictions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchMemberInfo(): Observable<SubNumber> {
        return postpaidGroupApi.fetchMemberInfo()
                .map { it }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
