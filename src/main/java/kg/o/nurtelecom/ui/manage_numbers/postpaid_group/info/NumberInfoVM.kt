/*
 * Drives the screen for one postpaid group member: it loads the member's details, loads and caches
 * the member's services, and switches a single service on or off. Each request shows loading and
 * hides it when its stream terminates. Results reach the view as events assigned to trigger.value.
 * init must be called first, because it stores the member and group and starts the first load.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info

import android.content.res.Resources
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.PostpaidGroupEvent
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.PostpaidGroupRepository
import kg.o.nurtelecom.repository.service.ServiceRepository
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PostpaidGroupMember
import storage.database.lk.model.Service
import storage.database.lk.model.SubNumber

class NumberInfoVM @Inject constructor(
    private val repository: PostpaidGroupRepository,
    private val resources: Resources,
    private val serviceRepository: ServiceRepository
) : BaseViewModel() {

    var phoneNumber: PostpaidGroupMember? = null
    var groupId: Long? = null
    var memberInfo: SubNumber? = null
    /**
     * Cache of the member's services. fetchRestrictionsFromServer fills it and
     * handleSuccessResponse keeps it in step, so fetchRestrictions can answer again without a
     * request.
     */
    var restrictions: MutableList<Service>? = null

    fun init(phoneNumber: PostpaidGroupMember, groupId: Long) {
        this.phoneNumber = phoneNumber
        this.groupId = groupId
        // A missing ban or msisdn is passed as an empty string. The parameter update runs before
        // fetchMemberInfo, so it happens ahead of the first request.
        updateRequestModelParam(phoneNumber.ban ?: "", phoneNumber.msisdn ?: "", LKUserType.CURATOR, groupId)
        fetchMemberInfo()
    }

    private fun fetchMemberInfo() {
        showLoading()
        disposable.add(
            repository.fetchMemberInfo()
                .doOnTerminate(::hideLoading)
                .subscribe({ number ->
                    this.memberInfo = number
                    trigger.value = PostpaidGroupEvent.MemberInfoFetched(number)
                }, {
                    // Any failure shows the generic error text, and the error itself is not
                    // inspected.
                    val message = resources.getString(R.string.unexpected_error)
                    trigger.value = Event.Notification(message)
                })
        )
    }

    fun fetchRestrictions() {
        // A null cache and an empty cache both count as not loaded, so a member with no services
        // is re-requested on every call.
        if (restrictions.isNullOrEmpty())
            fetchRestrictionsFromServer()
        else
            trigger.value = PostpaidGroupEvent.MemberRestrictionsFetched(restrictions ?: listOf())
    }

    private fun fetchRestrictionsFromServer() {
        showLoading()
        disposable.add(
            repository.fetchMemberRestrictions()
                .doOnTerminate(::hideLoading)
                .subscribe({ list ->
                    restrictions = list?.toMutableList()
                    trigger.value = PostpaidGroupEvent.MemberRestrictionsFetched(list ?: listOf())
                }, {
                    val message = resources.getString(R.string.unexpected_error)
                    trigger.value = Event.Notification(message)
                })
        )
    }

    fun toggleService(service: Service) {
        showLoading()
        disposable.add(
            (if (service.connected) {
                serviceRepository.disconnectService(service)
            } else {
                serviceRepository.connectService(service)
            })
                .doOnTerminate(::hideLoading)
                .subscribe({ status ->
                    if (status.state == Response.Status.SUCCESS) {
                        handleSuccessResponse(service)
                    } else if (status.detail == WorkflowStatus.Status.STATE_ERROR_LOW_BALANCE) {
                        trigger.value = PostpaidGroupEvent.MemberLowBalance(getString(R.string.service_insufficient_balance_to_activate))
                    } else {
                        // The status text travels to handleError as the exception message. The
                        // update with an empty message then lets the view reset the item.
                        handleError(IllegalArgumentException(convertFailStatusToNotification(status.detail)))
                        trigger.value = PostpaidGroupEvent.MemberRestrictionUpdated(service, "")
                    }
                }, {
                    trigger.value = PostpaidGroupEvent.MemberRestrictionUpdated(service, "")
                    handleError(it)
                })
        )
    }

    private fun handleSuccessResponse(service: Service) {
        // The message is chosen before the flag flips. For example, a service with connected =
        // true gets the disconnect text and then becomes false.
        val message = getString(if (service.connected) R.string.success_on_disconnect_service else R.string.success_on_connect_service)
        service.connected = !service.connected
        serviceRepository.updateService(service)

        // indexOfFirst yields -1 when the id is absent, and the check skips that case, so the
        // cache is left unchanged.
        restrictions?.indexOfFirst { it.id == service.id }?.let {
            if (it >= 0) restrictions!!.set(it, service)
        }

        trigger.value = PostpaidGroupEvent.MemberRestrictionUpdated(service, message)
    }

    private fun convertFailStatusToNotification(status: WorkflowStatus.Status?): String {
        return when (status) {
            WorkflowStatus.Status.ALREADY_ENABLED -> getString(R.string.service_already_connected)
            WorkflowStatus.Status.ALREADY_DISABLED -> getString(R.string.service_already_disconnected)
            WorkflowStatus.Status.ACTIVE_FAILED -> getString(R.string.service_connection_failed)
            WorkflowStatus.Status.UNAVAILABLE -> getString(R.string.service_connection_unavailable)
            else -> getString(R.string.service_connection_failed)
        }
    }

    private fun getString(id: Int) = resources.getString(id)

    /**
     * Turns an error into a notification. No message gives the generic error, an empty message or
     * "conflict" gives the connection-failed text, and any other message is shown as it is.
     */
    private fun handleError(error: Throwable?) {
        val detail = error?.message
        val message = when {
            detail == null -> resources.getString(R.string.unexpected_error)
            detail.isEmpty() || detail == "conflict" -> {
                resources.getString(R.string.service_connection_failed)
            }
            else -> detail
        }

        trigger.value = Event.Notification(message)
    }

    override fun onCleared() {
        // Repeats the parameter update with only the user type and group id, leaving out the
        // member's ban and msisdn, before the base class clears.
        updateRequestModelParam(userType = LKUserType.CURATOR, groupId = groupId)
        super.onCleared()
    }
}
