/*
 * Shows the unpaid invoice list, feeding the view model's LiveData into a RecyclerView adapter and
 * answering the adapter's pay, cancel and service-lookup callbacks. onViewCreated starts the fetch
 * first, then sets up the toolbar and creates the adapter that onGetBills writes into. Cancelling
 * goes through a confirmation dialog, and the resulting InvoiceCanceled event triggers a reload
 * without the loading indicator. Messages from the view model arrive as Notification events and
 * are shown with showMessage.
 */
package wallet.ui.unpaid_invoices.invoice_list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.showMessage
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentInvoiceListBinding
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.model.Service
import wallet.ui.payment.openPaymentFlow
import wallet.ui.unpaid_invoices.adapter.UnpaidInvoiceListAdapter

@FragmentInjector
class UnpaidInvoiceListFragment : NavigatedBaseFragment<FragmentInvoiceListBinding, InvoiceListVM>(InvoiceListVM::class.java),
                             UnpaidInvoiceListAdapter.Listener {

    private lateinit var adapter: UnpaidInvoiceListAdapter

    /**
     * Screen tag passed to the base class for analytics.
     */
    override var analyticsScreenTag: String? = "odengi_bills"

    /**
     * Builds the wallet component and injects this fragment, which must happen before the view
     * model is used.
     */
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): FragmentInvoiceListBinding {
        return FragmentInvoiceListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchUnpaidInvoices()
        initToolbar()
        setupRecyclerView()
    }

    override fun subscribeToLiveData() {
        viewModel.unpaidInvoices.nonNull().observe(this, Observer { onGetBills(it) })

        // Notifications are shown as messages; a canceled invoice triggers
        // fetchUnpaidInvoices(true), so the list reloads quietly; other events are ignored.
        viewModel.event.nonNull().observe(this, Observer { event ->
            when (event) {
                is Event.Notification -> context?.showMessage(event.message)
                is InvoiceEvent.InvoiceCanceled -> viewModel.fetchUnpaidInvoices(true)
                else -> {}
            }

            // Clears the handled event so that the same event is not acted on a second time.
            viewModel.resetEvents()
        })
    }

    override fun onPayBtnClick(invoice: TransactionInfo) {
        // Starts the payment flow for this invoice with isBill set, marking it as a bill payment.
        requireActivity().openPaymentFlow {
            transaction(invoice, isBill = true)
        }
    }

    override fun onCancelBtnClick(invoice: TransactionInfo) {
        // The cancel request is sent only when the user picks Yes; the No button is given no
        // action of its own.
        showDialog {
            setTitle(getString(R.string.label_invoice_cancelling))
            setMessage(getString(R.string.message_do_you_want_cancel))
            positiveButton(R.string.label_yes) {
                viewModel.cancelInvoice(invoice)
            }
            negativeButton(R.string.label_no)
        }
    }

    override fun getServiceById(serviceId: Long): Service? {
        return viewModel.fetchServiceById(serviceId)
    }

    private fun onGetBills(invoices: List<TransactionInfo>) {
        // Copies the list into a mutable list, because the adapter's allInvoices takes a
        // MutableList.
        adapter.allInvoices = invoices.toMutableList()
    }

    private fun setupRecyclerView() {
        adapter = UnpaidInvoiceListAdapter(this)

        with(vb.rvInvoices) {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            // The qualified this is needed: inside with(RecyclerView), a bare adapter would refer
            // to the RecyclerView's own property.
            adapter = this@UnpaidInvoiceListFragment.adapter
        }
    }

    private fun initToolbar() {
        vb.ctToolbar.initToolbar(ChiliToolbar.Configuration(requireActivity(), getString(R.string.label_invoice), isNavigateUpButtonEnabled = true))
    }
}
