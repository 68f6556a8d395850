/*
 * Shows the account's payment history in a list and lets the user choose a date period from a
 * calendar item in the options menu, which then fetches the history again. The view model holds
 * the period state (periodHelper, datePair, maxDateLimit). The picker is handed that state, and
 * fetchPaymentHistory is called both when the view is created and after a period is chosen. Each
 * value emitted by paymentHistory goes straight to the adapter.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.payment_history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import core.custom.CustomPeriodPicker

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentPaymentHistoryBinding
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.fragments.payment_history.PaymentHistoryVM
import kg.nurtelecom.saima_account.ui.fragments.payment_history.adapter.PaymentHistoryAdapter
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class PaymentHistoryFragment : BaseSaimaFragment<
        FragmentPaymentHistoryBinding,
        PaymentHistoryVM>(PaymentHistoryVM::class.java) {
    /**
     * Created once per fragment instance, so it outlives the view. setupViews attaches it again to
     * each new RecyclerView.
     */
    private val paymentAdapter = PaymentHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called, so the
        // calendar item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        // This runs on every view creation, so coming back to this screen from the back stack
        // fetches the history again.
        viewModel.fetchPaymentHistory()
    }


    override fun subscribeToLiveData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // new one is added with the next view.
        viewModel.paymentHistory.observe(viewLifecycleOwner) {
            paymentAdapter.insert(
                it
            )
        }
    }

    override fun setupViews() {
        vb.rvHistoryList.layoutManager = LinearLayoutManager(requireContext())
        vb.rvHistoryList.adapter = paymentAdapter
    }

    override fun inflateViewBinging(): FragmentPaymentHistoryBinding {
        return FragmentPaymentHistoryBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.payment_history_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the calendar click as handled; any other item falls through to
            // the default handling.
            R.id.menu_calendar -> {
                showDatePicker()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }


    }

    /**
     * The callback takes no arguments, so the chosen period cannot come through it. It only
     * re-runs the fetch, which has to pick up the period from the view model objects passed to the
     * picker here.
     */
    private fun showDatePicker() {
        vb.customPeriodPicker
            .setCustomDatePeriod(viewModel.periodHelper)
            .setDatePair(viewModel.datePair)
            .setSupportFragmentManager(childFragmentManager)
            .setMaxDays(viewModel.maxDateLimit)
            .disableFuture()
            .setCallBack(object : CustomPeriodPicker.CallBack {
                override fun onPeriodChosen() {
                    viewModel.fetchPaymentHistory()
                }
            })
    }
}
