/*
 * Shows the payment history list and lets the user choose a date period from a calendar menu item.
 * When the view is created, it attaches the adapter and observes viewModel.paymentHistory, passing
 * each emitted value to the adapter. It then asks the view model to fetch. Choosing a period
 * triggers another fetch with no arguments, so the range loaded comes from state the view model
 * holds, not from this fragment.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import core.custom.CustomPeriodPicker

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentPaymentHistoryBinding
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.fragments.payment_history.adapter.PaymentHistoryAdapter
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class PaymentHistoryFragment : BaseSaimaFragment<FragmentPaymentHistoryBinding, PaymentHistoryVM>(
    PaymentHistoryVM::class.java
) {
    private val paymentAdapter = PaymentHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the calendar item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        viewModel.fetchPaymentHistory()
    }

    override fun subscribeToLiveData() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.paymentHistory.observe(viewLifecycleOwner) {
            paymentAdapter.insert(it)
        }
    }

    override fun setupViews() {
        with(requireView()) {
            // The list is found through requireView, so setupViews must run only after the view
            // exists, as it does in onViewCreated.
            findViewById<RecyclerView>(R.id.rv_history_list).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = paymentAdapter
            }
        }
    }

    override fun inflateViewBinging() = FragmentPaymentHistoryBinding.inflate(layoutInflater)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.payment_history_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_calendar) {
            showDatePicker()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showDatePicker() {
        // The picker is set up again on every calendar tap with the view model's current period
        // helper, date pair and maximum day count.
        requireView().findViewById<CustomPeriodPicker>(R.id.custom_period_picker)
            .setCustomDatePeriod(viewModel.getPeriodHelper())
            .setDatePair(viewModel.datePair)
            .setSupportFragmentManager(childFragmentManager)
            .setMaxDays(viewModel.getMaxDateLimit())
            .disableFuture()
            .setCallBack(object : CustomPeriodPicker.CallBack {
                override fun onPeriodChosen() {
                    viewModel.fetchPaymentHistory()
                }
            })
    }
}
