/*
 * Backs a screen that either adds a child's phone number to a relation service or renames an
 * existing child, choosing between them by comparing the entered phone with the bound number.
 * Requests go through the repository while a loading indicator shows. Results reach the view as
 * events on trigger: success finishes the activity, and some failures become notifications. The
 * service must be assigned before any request or service query runs.
 */
package kg.o.nurtelecom.ui.services.service.where.child_info

import android.content.res.Resources

import com.google.gson.JsonObject

import core.network.CallbackWrapper
import core.utils.ValidatorHelper

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.repository.service.WhereServiceRepository

import storage.database.lk.model.Service
import storage.extension.parsePhoneNumber

class ChildInfoViewModel @Inject constructor(
        val repo: WhereServiceRepository,
        val resources: Resources
) : BaseViewModel() {

    /**
     * Must be assigned before addChild, updateChildsPseudoName or the service queries run, or
     * reading it throws.
     */
    lateinit var service: Service
    var whereServiceNumber: WhereServiceNumber? = null
    var error: String = ""

    fun bind(whereServiceNumber: WhereServiceNumber) {
        this.whereServiceNumber = whereServiceNumber
    }

    fun addChild(phone: String) {
        showLoading()
        // doOnTerminate hides the loading indicator on both success and error, and errors are
        // routed to handleError.
        disposable.add(repo.addChild(service.getRelationType(), phone)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Any>(serverErrorHandler, { trigger.value = Event.FinishActivity() }, ::handleError) {}))
    }

    fun updateChildsPseudoName(phone: String, pseudoName: String) {
        showLoading()
        // The error callback is empty, so a failed rename shows no notification and leaves the
        // activity open.
        disposable.add(repo.updateChildsPseudoName(phone.parsePhoneNumber, pseudoName, serviceType())
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<JsonObject>(serverErrorHandler, { trigger.value = Event.FinishActivity() }, {}) {}))
    }

    private fun handleError(error: Throwable?) {
        // Maps known server error codes in the message to localized texts; a null throwable or any
        // other code falls back to the generic server error.
        trigger.value = when (error?.message) {
            "RELATION_EXIST" -> Event.Notification(resources.getString(R.string.error_relation_exists))
            "LS_ITEM_IN_PROGRESS" -> Event.Notification(resources.getString((R.string.error_item_in_progress)))
            else -> Event.Notification(resources.getString(R.string.error_server_unknown))
        }
    }

    private fun serviceType() = service.getRelationType()

    fun getWhereNumberPseudoName(whereServiceNumber: WhereServiceNumber) = whereServiceNumber.childsPseudoName
            ?: resources.getString(R.string.service_name_not_set)

    fun isWhereKidService(): Boolean {
        return service.isWhereKidId()
    }

    fun getServiceName(): String {
        return service.name
    }

    /**
     * With no bound number the comparison is null != phone, so any phone counts as new.
     */
    fun needAddNewChild(phone: String): Boolean {
        return whereServiceNumber?.phoneWithCountryCode != phone
    }

    /**
     * True only for the same phone with a changed name; with no bound number this is false.
     */
    fun needUpdatePseudoName(phone: String, pseudoName: String): Boolean {
        return whereServiceNumber?.phoneWithCountryCode == phone && whereServiceNumber?.childsPseudoName != pseudoName
    }

    /**
     * The returned validity comes from ValidatorHelper.isPhoneValid on the parsed number.
     */
    fun isPhoneValid(phone: String) = ValidatorHelper.errorText(phone.parsePhoneNumber, resources).let { ValidatorHelper.isPhoneValid(phone.parsePhoneNumber, resources) }
}
