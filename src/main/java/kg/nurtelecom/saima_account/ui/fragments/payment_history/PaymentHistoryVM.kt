/*
 * Loads payment history for a date window that ends today and reaches back maxDateLimit days,
 * exposing both through LiveData. The window is set once, at construction. fetchPaymentHistory
 * passes its two ends to the repository, shows loading around the call and posts the grouped
 * result to paymentHistory.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.utils.DatePeriodHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.PaymentHistory
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import storage.extension.formatByRegex

class PaymentHistoryVM @Inject constructor(private val repo: ManageSaimaRepo) : BaseVM<Event>() {

    val maxDateLimit = 180
    val datePair: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val periodHelper: DatePeriodHelper by lazy { DatePeriodHelper() }

    val paymentHistory: MutableLiveData<Map<String, List<PaymentHistory>>> = MutableLiveData()

    init {
        initDates()
    }

    private fun initDates() {
        val dateNow = Date()
        // Example: 180 days is 15,552,000,000 ms, subtracted from now. The pair holds today first
        // and the past date second.
        val pastDate: Date = Date(dateNow.time - TimeUnit.DAYS.toMillis(maxDateLimit.toLong()))
        datePair.value = Pair(
            dateNow.formatByRegex("dd.MM.yyyy"), pastDate.formatByRegex("dd.MM.yyyy")
        )
    }

    fun fetchPaymentHistory() {
        showLoading()
        // The subscription joins BaseVM's disposable container; loading is hidden on both success
        // and error.
        disposable.add(
            repo.fetchPaymentHistory(datePair.value?.first, datePair.value?.second)
                .doOnTerminate { hideLoading() }
                .subscribe({
                    paymentHistory.value = it
                }, this::handleError)
        )
    }

    /**
     * Errors only print a stack trace, so paymentHistory keeps its previous value.
     */
    private fun handleError(e: Throwable) {
        e.printStackTrace()
    }
}
