/*
 * Holds the state behind a tariff group screen: it polls the group for its members, child limit
 * and insertion cost, and publishes the member list through group. Delete and cancel requests
 * remove the number from that list when the server reports success. A failure becomes a localized
 * Event.Notification. tariff must be assigned before any request, since each one reads its
 * functionalityCode.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.CallbackWrapper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MsisdnType
import kg.o.nurtelecom.model.TariffGroup
import kg.o.nurtelecom.model.TariffGroupItem
import kg.o.nurtelecom.repository.service.TariffGroupRepository

import storage.database.lk.model.Tariff
import storage.extension.parsePhoneNumber

class MyGroupVM
@Inject constructor(val repo: TariffGroupRepository,
                    val resources:Resources): BaseVM<Event>(){

    // Reading it before assignment throws, and a null functionalityCode fails at the !! in every
    // request method.
    lateinit var tariff:Tariff
    var groupMaxItemCount = 0
    var phoneNumberInsertionCost = 0
    var group = MutableLiveData<ArrayList<TariffGroupItem>>()

    fun fetchGroupInfo(){

        // Clearing disposable first stops a second call from starting a second polling loop
        // alongside the first.
        disposable.clear()
        val code = tariff.functionalityCode!!
        // Poll the group info again 30 seconds after each completion
        val observable = repo.getGroupInfo(code)
            .repeatWhen { it.delay(30,TimeUnit.SECONDS) }
        disposable.add(observable
            .subscribeWith(object :CallbackWrapper<TariffGroup>(serverErrorHandler,{ group ->
                this.groupMaxItemCount = group.maxChildCount ?:0
                this.phoneNumberInsertionCost = group.rpAmount?:0
                // Copying into a new ArrayList gives deleteNumberFromMutableGroup a list it can
                // remove from in place; null items become an empty list.
                this.group.value = ArrayList(group.items ?: listOf())
            },{it.handleError()}){}))
    }

    fun deleteAdditionalPhoneNumber(msisdn:String){

        // Loading is shown again on subscribe, and hidden once when the request ends in completion
        // or error.
        showLoading()
        val code = tariff.functionalityCode!!
        val observable = repo.deletePhoneNumberFromGroup(msisdn, code)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
        disposable.add(observable.subscribeWith(object :CallbackWrapper<Pair<Boolean,String>>(serverErrorHandler,
            onNext = {
        if (it.first){ deleteNumberFromMutableGroup(msisdn) }
        else event.value = Event.Notification(resources.getString(R.string.warning_couldnt_delete))
        },onError = {it.handleError()}){}))
    }

    private fun deleteNumberFromMutableGroup(phoneNumber:String){

        // The argument is normalized with parsePhoneNumber before it is matched against stored
        // msisdn values. Only the first match is removed, and nothing changes if the list is unset
        // or holds no match.
        group.value?.firstOrNull { it.msisdn == phoneNumber.parsePhoneNumber }
            ?.let {
                group.value?.remove(it)
                // Reassigning the same list makes LiveData notify observers; the in-place remove
                // alone does not.
                group.value = group.value
            }
    }

    private fun Throwable?.handleError() {

        // A null throwable, a null message or an unlisted message all fall back to
        // unexpected_error.
        when(this?.message){
            "WAITING_TIMEOUT" -> R.string.warning_timeout_add_number
            "INSUFFICIENT_BALANCE" -> R.string.warning_insufficient_balance_add_number
            "REACHED_REQUEST_ATTEMPT_COUNT" -> R.string.warning_request_limit_to_add_number
            "msisdnNotFound" -> R.string.warning_msisdn_not_found
            "sessionNotFound" -> R.string.warning_session_not_found
            "groupNotFound" -> R.string.warning_group_not_found
            "MSISDN_TYPE_NOT_INITIALIZED" -> R.string.warning_msisdn_type_not_initialized
            "CHILD_NUMBER_NOT_FOUND" -> R.string.warning_child_number_not_found
            "SUBSCRIBER_NOT_FOUND" -> R.string.warning_subscriber_not_found
            "MAIN_NUMBER_NOT_FOUND" -> R.string.warning_main_number_not_found
            "PUG_ITEM_NOT_FOUND" -> R.string.warning_pug_item_not_found
            "PUG_ITEM_EXIST" -> R.string.warning_number_exist
            "PUG_ITEM_NOT_SAVE" -> R.string.warning_pug_item_not_save
            "GROUP_NOT_FOUND" -> R.string.warning_group_not_found
            "ORDER_NOT_FOUND" -> R.string.warning_request_not_found
            "ALIEN_GROUP_PUG_ITEM" -> R.string.warning_alien_group_pug_item
            else -> R.string.unexpected_error

        }.run {
            event.value = Event.Notification(resources.getString(this))
        }
    }

    fun canIAddNumber():Boolean{
        // Only CHILD_NUMBER items count toward the limit. With a max of 3, two children give true
        // and three give false. Before the first fetch it returns false.
        val children = group.value?.filter { it.type == MsisdnType.CHILD_NUMBER } ?: return false
        return children.size < this.groupMaxItemCount
    }

    fun cancelOrder(msisdn:String){

        val code = tariff.functionalityCode!!
        // This request does not show or hide the loading indicator.
        val x=repo.cancelOrder(msisdn,code)

        disposable.add(x.subscribeWith(object : CallbackWrapper<Boolean>(serverErrorHandler,
        onNext = {
            if (it) deleteNumberFromMutableGroup(msisdn)
            else event.value = Event.Notification(resources.getString(R.string.warning_couldnt_delete))
        } , onError = { it.handleError() }){}))
    }

}
