/*
 * View model for the add-number screen. It validates the entered number, sends the add request
 * through TariffGroupRepository, and reports the outcome through the inherited event LiveData.
 * Loading is shown before the request and hidden when the stream terminates, on success or error.
 * A reply whose first value is false goes through handleError just like a transport error, so
 * every failure ends as one Notification with localized text.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number

import android.content.res.Resources
import core.base.BaseVM
import core.network.CallbackWrapper
import core.utils.ValidatorHelper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MyGroupEvent
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import storage.extension.parsePhoneNumber
import javax.inject.Inject

class AddGroupNumberVM @Inject constructor(
    val repo: TariffGroupRepository,
    val resources: Resources
) : BaseVM<Event>() {

    /**
     * msisdn is expected already parsed, since the fragment passes phoneNumber.parsePhoneNumber.
     * The subscription is added to disposable.
     */
    fun addAdditionalNumber(msisdn: String, pugPlanName: String) {
        showLoading()

        repo.addPhoneNumberToGroup(msisdn, pugPlanName)
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Pair<Boolean, String>>(
                serverErrorHandler,
                {
                    // For example, Pair(false, "PUG_ITEM_EXIST") becomes
                    // IllegalArgumentException("PUG_ITEM_EXIST"), which handleError maps to
                    // warning_number_exist.
                    if (it.first) {
                        event.value = MyGroupEvent.SuccessGroupNumberAdded
                    } else handleError(IllegalArgumentException(it.second))
                },
                ::handleError
            ) {})
            .let(disposable::add)
    }

    /**
     * Length is checked on the raw text before parsing. A 15-character input fails at once, and
     * ValidatorHelper is not called.
     */
    fun isEnteredPhoneValid(phone: String) =
        phone.length >= AddGroupNumberFragment.PHONE_NUMBER_LENGTH && ValidatorHelper.isPhoneValid(phone.parsePhoneNumber)

    // Maps a server error code to a user-facing warning message.
    fun handleError(error: Throwable?) {
        // Matching is on the exact, case-sensitive message, which is why both "GROUP_NOT_FOUND"
        // and "groupNotFound" are listed. A null error, or any message not listed, gives
        // unexpected_error.
        val res = when (error?.message) {
            "CHILD_NUMBER_NOT_FOUND" -> R.string.warning_child_number_not_found
            "MAIN_NUMBER_NOT_FOUND" -> R.string.warning_subscriber_not_prepaid
            "GROUP_NOT_FOUND", "groupNotFound" -> R.string.warning_group_not_found
            "msisdnNotFound" -> R.string.warning_msisdn_not_found
            "TARIFF_PLAN_NOT_PAID" -> R.string.warning_tariff_plan_not_paid
            "REACHED_NUMBER_LIMIT" -> R.string.warning_child_number_not_found
            "PUG_ITEM_EXIST" -> R.string.warning_number_exist
            "SUBSCRIBER_NOT_PREPAID" -> R.string.warning_subscriber_not_prepaid
            "sessionNotFound" -> R.string.warning_session_not_found
            "INSUFFICIENT_BALANCE" -> R.string.warning_insufficient_balance_add_number
            "ADD_ADDITIONAL_DINIED" -> R.string.warning_add_additional_denied
            null -> R.string.unexpected_error
            else -> R.string.unexpected_error
        }

        // The text is resolved here, so the fragment shows event.message directly as the field
        // error.
        event.value = Event.Notification(resources.getString(res))
    }
}
