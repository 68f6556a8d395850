/*
 * Holds the service and replenisher state for the add-number screen, validates the entered number,
 * and sends either a child-relation request or an updated replenisher list through the
 * repositories. Each validation check writes its message to error before returning false, so the
 * activity can show it. Network calls show loading, hide it when the request terminates, and
 * report the outcome by setting trigger, which the activity observes. service must be assigned
 * before any method that reads it.
 */
package kg.o.nurtelecom.ui.services.service.where.add_number

import android.content.res.Resources

import core.network.CallbackWrapper
import core.utils.ValidatorHelper

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.ReplenishServiceEvent
import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.repository.service.ServiceRepository
import kg.o.nurtelecom.repository.service.WhereServiceRepository

import storage.database.lk.model.Service
import storage.database.lk.model.ServiceFunctionalityCode
import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences

class AddNumberVM @Inject constructor(
    private val repoWhere: WhereServiceRepository,
    private val repoService: ServiceRepository,
    private val analytics: AnalyticsSender,
    private val resources: Resources
) : BaseViewModel() {

    lateinit var service: Service
    var replenishers = mutableListOf<String>()

    fun isReplenishService() = service.isReplenishService()

    fun getServiceType(): ServiceFunctionalityCode? = service.serviceFunctionalityCode

    fun getServiceName(): String = service.name


    /**
     * Overwritten only when a check fails, so after a successful check it can still hold an
     * earlier message.
     */
    var error: String? = ""

    /**
     * The checks run in order: format, then duplicate, then own number. Because || stops at the
     * first true result, a number that is already listed and is also the user's own gets the
     * already-exists message.
     */
    fun isPhoneValid(phone: String): Boolean =
        when {
            !ValidatorHelper.isPhoneValid(phone.parsePhoneNumber, resources) -> {
                error = ValidatorHelper.errorText(phone.parsePhoneNumber, resources)
                false
            }
            isContainInReplenishers(phone.parsePhoneNumber) ||
                    isSelfNumber(phone.parsePhoneNumber) -> {
                false
            }
            else -> {
                true
            }
        }

    private fun isSelfNumber(phone: String): Boolean =
        when (phone == AppPreferences.instance.phone) {
            true -> {
                error = resources.getString(R.string.warning_invalid_phone_number)
                true
            }
            false -> {
                false
            }
        }

    private fun isContainInReplenishers(phone: String): Boolean =
        when (replenishers.contains(phone)) {
            true -> {
                error = resources.getString(R.string.warning_phone_already_exists)
                true
            }
            false -> {
                false
            }
        }

    fun addChild(targetMsisdn: String) {

        showLoading()
        // The relation type comes from the service. On success the call logs an analytics event
        // and then fires SuccessAddingChild.
        disposable.add(repoWhere.addChild(
            service.getRelationType(),
            targetMsisdn
        ).doOnTerminate { hideLoading() }
            .subscribeWith(object :
                CallbackWrapper<Any>(serverErrorHandler, {
                    analytics.logEvent(
                        LkAnalyticsEvents(
                            LkEvents.ADD_MY_NUMBERS
                        )
                    )
                    trigger.value = WhereServiceEvent.SuccessAddingChild()
                }, this::handleError) {
            }))
    }

    fun addReplenisher(phone: String) {
        showLoading()
        // The new list is built before the request, but the local list is replaced only after the
        // server succeeds, so a failure leaves replenishers unchanged.
        val newReplenishers = getUpdatedReplenisherList(phone)
        disposable.add(repoService.setReplenishers(newReplenishers)
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Any>(
                serverErrorHandler,
                {
                    replenishers.clear()
                    replenishers.addAll(newReplenishers)
                    trigger.value = ReplenishServiceEvent.SuccesAddingReplenisher(
                        newReplenishers
                    )
                }, this::handleError
            ) {

            }))
    }

    private fun handleError(error: Throwable?) {
        // Maps a server error message to display text. A null error or an unrecognised message
        // falls through to the generic text.
        trigger.value = when (error?.message) {

            "RELATION_EXIST" -> Event.Notification(
                resources.getString(R.string.error_relation_exists)
            )

            "LS_ITEM_IN_PROGRESS" -> Event.Notification(
                resources.getString(R.string.error_item_in_progress)
            )

            else -> Event.Notification(resources.getString(R.string.error_server_unknown))
        }
    }

    /**
     * Copies the current list and appends the normalised number, so [a] with b gives [a, b] in
     * that order.
     */
    private fun getUpdatedReplenisherList(phone: String) = mutableListOf<String>().apply {
        addAll(replenishers)
        add(phone.parsePhoneNumber)
    }
}
