/*
 * Backs the screen that orders a full detail report by email. It validates the entered address,
 * builds a request from the period helper's adjusted dates and the chosen file type, and sends it
 * through the detalization repository. On success it posts SuccessSendingReport and logs an
 * analytics event, while handleError turns failures into notification events. getCurrentEmail
 * prefills the email field from the account's user info.
 */
package kg.o.nurtelecom.ui.detalization.fragment.order

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.CallbackWrapper
import core.utils.DatePeriodPickerHelper
import core.utils.Period
import core.utils.ValidatorHelper

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.model.DetailingInfo
import kg.o.nurtelecom.model.FileType
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.DetalizationRepository

open class OrderDetalizationVM
@Inject constructor(
        private val detalizationRepo: DetalizationRepository,
        private val accountRepo: AccountRepository,
        internal val analyticsSender: AnalyticsSender,
        private val resources: Resources
) : BaseVM<DetailingEvent>() {

    // The request dates come from this helper's adjusted start and end, not from datePair.
    // datePair is only seeded here from the helper's previous period.
    var datePeriodHelper = DatePeriodPickerHelper(Period.WEEK)
    var datePair = MutableLiveData<Pair<String, String>>()

    open val fileType = MutableLiveData(FileType.PDF)
    open val email = MutableLiveData<String>()

    init {
        datePair.value = datePeriodHelper.getPrevPeriod()
    }

    // An invalid address never reaches the network. It posts an EmailError event instead.
    open fun onSendButtonClick(email: String) {
        if (ValidatorHelper.isEmailValid(email)) {
            orderFullDetalization(email)
        } else {
            event.value = DetailingEvent.EmailError(resources.getString(R.string.invalid_email))
        }
    }

    // email is updated only when both the user info and its email are non-null. Otherwise the
    // existing value is kept.
    open fun getCurrentEmail() {
        accountRepo.getUserInfo()
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { it?.email?.let { email.value = it } },
                    { handleError(it) }
                )
    }

    private fun orderFullDetalization(enteredEmail: String) {
        detalizationRepo.sendFullDetalization(getDetailingInfo(enteredEmail))
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<Any>(
                        serverErrorHandler,
                        {
                            event.value = DetailingEvent.SuccessSendingReport
                            analyticsSender.logEvent(LkAnalyticsEvents(LkEvents.DETAILS_REQUEST))
                        },
                        { handleError(it)}
                ){})
    }

    // A null fileType falls back to the PDF format, so the request always carries a format.
    private fun getDetailingInfo(enteredEmail: String): DetailingInfo {
        return DetailingInfo(
                startDate = datePeriodHelper.getAdjustedStartDate(),
                endDate = datePeriodHelper.getAdjustedEndDate(),
                fileType = fileType.value?.format ?: FileType.PDF.format,
                email = enteredEmail
        )
    }

    fun handleError(error: Throwable?) {
        // Matching is on the exact message text. "datePeriodIsOutOfRange" maps to the max-period
        // string, and a null message or null error maps to the generic one. Any other message is
        // shown to the user as it is.
        event.value = when (error?.message) {
            PERMISSION_DENIED -> {
                DetailingEvent.Notification(resources.getString(R.string.error_permission_denied))
            }
            DATE_OUT_OF_RANGE -> {
                DetailingEvent.Notification(resources.getString(R.string.error_detalization_max_period))
            }
            null -> {
                DetailingEvent.Notification(resources.getString(R.string.unexpected_error))
            }
            else -> {
                DetailingEvent.Notification(error?.message ?: "")
            }
        }
    }

    companion object {
        const val DATE_OUT_OF_RANGE = "datePeriodIsOutOfRange"
        const val PERMISSION_DENIED = "permission denied"
    }
}
