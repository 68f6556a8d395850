/*
 * Holds the state for a postpaid group screen. bind switches the request parameters to curator
 * mode for the group and exposes the LiveData that the repository returns for its id. It then
 * starts two server requests, one for the balance and one for the members. Loading shows only when
 * the passed group has no members yet. Failures become Notification events on trigger, and
 * onCleared resets the request parameters.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.exception.BadRequest
import core.exception.PermissionDenied
import core.exception.ServerException
import core.exception.SubsciberNotFoundException
import core.network.CallbackWrapper
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository
import storage.database.lk.model.CuratorType
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.PostpaidGroupMember

open class GroupInfoVM @Inject constructor(
    private val postpaidGroupRepository: PostpaidGroupRepository,
    val resources: Resources
): BaseViewModel() {

    var group: LiveData<PostpaidGroup>? = null

    val searchResults = MutableLiveData<List<*>>()

    fun bind(group: PostpaidGroup){
        updateRequestModelParam(userType = LKUserType.CURATOR, groupId = group.groupId)

        // A null groupId leaves group null, so nothing is fetched and getGroupId returns 0.
        group.groupId?.let {
            this.group = postpaidGroupRepository.fetchGroupInfo(it)

            if (group.members.isEmpty()) showLoading()

            fetchGroupBalanceFromServer(group)
            fetchGroupMembersFromServer(group)
        }

    }


    fun searchInService(query: String) {
        searchResults.postValue(
            group?.value?.members?.filter {
                // A member matches when its msisdn contains the query as a substring and its
                // curator type is DEFAULT; a null msisdn never matches. If group has no value yet,
                // null is posted.
                it.msisdn?.contains(query) ?: false && it.curatorType == CuratorType.DEFAULT
            }
        )
    }

    private fun fetchGroupBalanceFromServer(group: PostpaidGroup) {
        postpaidGroupRepository
                .fetchGroupBalance(group)
                .doOnTerminate { if (group.members.isNotEmpty()) hideLoading() }
                .subscribeWith(object :
                    CallbackWrapper<Double>(
                        serverErrorHandler,
                        onNext = {},
                        onError = { handleError(it, resources.getString(R.string.on_fetch_balance)) }
                    ) {})
    }

    private fun fetchGroupMembersFromServer(group: PostpaidGroup) {
        postpaidGroupRepository
                .fetchGroupMembers(group)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object :
                    CallbackWrapper<List<PostpaidGroupMember>>(
                        serverErrorHandler,
                        onNext = {},
                        onError = { handleError(it, resources.getString(R.string.on_fetch_members)) }
                    ) {})
    }

    fun getGroupId() = group?.value?.groupId ?: 0L

    fun handleError(ex: Throwable, requestVerifier: String) {
        // For these two types the server's description is shown, or an empty text if it is null.
        // Any other error gets the generic message followed by requestVerifier, which names the
        // failed request.
        trigger.value = when (ex) {
            is SubsciberNotFoundException, is BadRequest -> Event.Notification((ex as ServerException).description ?: "")
            is PermissionDenied ->
                    Event.Notification(resources.getString(R.string.permission_denied_on_fetching_balance))
            else -> Event.Notification("${resources.getString(R.string.unexpected_error)} $requestVerifier")
        }
    }

    override fun onCleared() {
        updateRequestModelParam()
        super.onCleared()
    }
}
