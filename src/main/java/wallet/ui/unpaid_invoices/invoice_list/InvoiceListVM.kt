/*
 * Loads unpaid invoices into LiveData, cancels an invoice, and turns failures into notification
 * events for the screen. Both network calls are added to the base class's disposable and bracket
 * their work with showLoading on subscribe and hideLoading on terminate. A successful cancel emits
 * InvoiceCanceled rather than changing the list, so a fresh fetch must follow. The service lookup
 * is a plain synchronous pass-through to the repository.
 */
package wallet.ui.unpaid_invoices.invoice_list

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.model.Service
import wallet.repository.AccountRepository
import wallet.repository.PaymentRepo
import wallet.repository.ServiceRepository

class InvoiceListVM @Inject constructor(private val accountRepository: AccountRepository,
                                        private val serviceRepository: ServiceRepository,
                                        private val paymentRepo: PaymentRepo,
                                        private val resources: Resources) : BaseVM<Event>() {

    private val _unpaidInvoices = MutableLiveData<List<TransactionInfo>>()
    val unpaidInvoices = _unpaidInvoices as LiveData<List<TransactionInfo>>

    /**
     * With refresh set to true the loading indicator is not shown, but hideLoading still runs on
     * terminate; the fragment passes true when reloading after a cancel.
     */
    fun fetchUnpaidInvoices(refresh: Boolean = false) {
        disposable.add(accountRepository.fetchInvoiceByStatus(PaymentStatus.UNPAID)
            .doOnSubscribe { if (!refresh) showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                {
                    // Replaces the whole list, not merging with it, and the fragment's observer
                    // hands it straight to the adapter.
                    _unpaidInvoices.value = it
                },
                {
                    handleError(it)
                }
            ))
    }

    /**
     * Runs on the caller's thread and may return null, which the adapter receives unchanged
     * through the fragment.
     */
    fun fetchServiceById(serviceId: Long): Service? {
        return serviceRepository.fetchServiceById(serviceId)
    }

    fun cancelInvoice(transactionInfo: TransactionInfo) {
        // The !! throws NullPointerException before any request is made when the invoice has no
        // invoiceId.
        disposable.add(paymentRepo.cancelInvoice(transactionInfo.invoiceId!!)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
               {
                   // Only a true result emits the event; a false result ends with the loading
                   // indicator hidden and nothing shown.
                   if (it) triggerEvent(InvoiceEvent.InvoiceCanceled)
               },
               {
                   handleError(it)
               }
            ))
    }

    /**
     * Hides loading here as well as in doOnTerminate, so the indicator is cleared on every failure
     * path.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        when (throwable) {
            is ApiException -> {
                // For example, an ApiException whose description is null falls back to the
                // unexpected_error string, the same text non-API errors get.
                val error = throwable.description
                triggerEvent(Event.Notification(error
                        ?: resources.getString(R.string.unexpected_error)))
            }
            // Errors that are not API errors show the generic text
            else -> triggerEvent(Event.Notification(resources.getString(R.string.unexpected_error)))
        }
    }
}
