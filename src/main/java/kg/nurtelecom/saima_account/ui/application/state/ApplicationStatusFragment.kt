/*
 * Screen that shows an application's number and its list of statuses. onViewCreated wires the
 * views, subscribes to the view model and then asks it for the application number. Each
 * applicationResponse sets the number text and adds its statuses to the adapter. Pull-to-refresh
 * calls fetchStatuses, and view-model events toggle the refresh spinner or show a message.
 */
package kg.nurtelecom.saima_account.ui.application.state

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentApplicationStatusBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.ui.application.state.rv.ApplicationStatusAdapter
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ApplicationStatusFragment : BaseSaimaFragment<FragmentApplicationStatusBinding, ApplicationStatusVM>(ApplicationStatusVM::class.java) {

    private val adapter = ApplicationStatusAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        // Runs last, so the adapter is attached and the observers are registered before the
        // request is made.
        viewModel.getApplicationNumber()
    }

    override fun setupViews() = vb.run {
        btn.setOnSingleClickListener {
            // Closes the whole hosting activity rather than navigating back.
            requireActivity().finish()
        }

        rvStatuses.adapter = adapter

        rootSrl.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.magenta))
        // A pull shows the layout's own spinner, which is hidden only when the view model sends
        // HideSwipeRefresh.
        rootSrl.setOnRefreshListener { viewModel.fetchStatuses() }
    }

    override fun subscribeToLiveData() {
        // Because it observes with viewLifecycleOwner, updates stop once the fragment's view is
        // destroyed.
        viewModel.applicationResponse.observe(viewLifecycleOwner) {
            setupJiraNumber(it.jiraNumber)
            adapter.addItems(it.statuses)
        }
        viewModel.event.observe(viewLifecycleOwner) {
            // Events other than these three are ignored.
            when (it) {
                is Event.ShowSwipeRefresh -> showSwipeRefresh()
                is Event.HideSwipeRefresh -> hideSwipeRefresh()
                is Event.Notification -> requireContext().showMessage(it.message)
                else -> Unit
            }
        }
    }

    override fun inflateViewBinging(): FragmentApplicationStatusBinding =
        FragmentApplicationStatusBinding.inflate(layoutInflater)

    private fun setupJiraNumber (jiraNumber: String?) {
        vb.tvJiraNumber.text = resources.getString(R.string.jira_number, jiraNumber)
    }

    private fun showSwipeRefresh() {
        vb.rootSrl.isRefreshing = true
    }

    private fun hideSwipeRefresh() {
        vb.rootSrl.isRefreshing = false
    }
}
