/*
 * Adds a sub-number in one or two steps. addSubNumber sends the number and name. If the repository
 * answers with the modem status, the screen is asked for a PIN, and addSubUserByPin then sends the
 * number, name and code. Both calls show loading while the request runs. Each reports success with
 * SuccessSubnumberAdding and an analytics call.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber

import android.content.res.Resources

import core.network.CallbackWrapper

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.repos.SubnumbersRepo

import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences

open class AddSubnumberVM @Inject constructor(
    private val repository: SubnumbersRepo,
    resources: Resources,
    prefs: AppPreferences,
    analytics: AnalyticsSender
) : SubnumbersVM(repository, resources, prefs, analytics) {

    /**
     * The result is a status string. Only an exact match with the modem value leads to the PIN
     * step; any other value, null included, counts as added.
     */
    override fun addSubNumber(childMsisdn: String, childName: String) {
        disposable.add(repository.addSubNumber(childMsisdn, childName)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<String?>(serverErrorHandler, {
                // A modem number has to be confirmed with a PIN code first
                if (it == STATUS_MODEM) {
                    triggerEvent(ManageNumbersEvent.InputPinCodeEvent())
                } else {
                    // Only this path passes the added number along with the success event.
                    triggerEvent(ManageNumbersEvent.SuccessSubnumberAdding(childMsisdn))
                    sendAnalyticsSubNumberAdded()
                }
            }, this::handleError) {}))
    }

    /**
     * Second step after InputPinCodeEvent. The phone goes through parsePhoneNumber before sending,
     * while addSubNumber sends childMsisdn as given.
     */
    open fun addSubUserByPin(phone: String, childName: String, code: String) {
        disposable.add(repository.addSubNumberByPin(phone.parsePhoneNumber, childName, code)
            .doOnTerminate { hideLoading() }
            .doOnSubscribe { showLoading() }
            .subscribeWith(object : CallbackWrapper<Boolean?>(serverErrorHandler, {
                triggerEvent(ManageNumbersEvent.SuccessSubnumberAdding())
                sendAnalyticsSubNumberAdded()
            }, {
                // A wrong PIN comes back as an error whose message equals the fail status. It
                // becomes InvalidPinCode so the screen can ask again instead of going through
                // handleError.
                if (it.message == STATUS_PIN_FAIL) {
                    triggerEvent(ManageNumbersEvent.InvalidPinCode)
                } else {
                    handleError(it)
                }
            }) {}))
    }

    companion object {
        private const val STATUS_MODEM = "MODEM"
        private const val STATUS_PIN_FAIL = "FAIL"
    }
}
