/*
 * Lists the admin numbers held by the activity-scoped SubnumbersVM and lets the user leave one
 * after confirming a dialog. The delete request runs in this fragment's own AdminNumbersVM. When
 * that model emits AdminNumberDeleted, the row is removed from both the adapter and the shared
 * activity model. Once no admin numbers remain, the screen closes.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.admin_numbers

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import core.extension.nonNull
import core.extension.showConfirmDialog

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentAdminNumbersBinding
import kg.o.nurtelecom.model.AdminNumber
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.AdminAdapter
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment

@FragmentInjector
class AdminNumbersFragment :
    BaseSubnumbersFragment<FragmentAdminNumbersBinding, AdminNumbersVM>(AdminNumbersVM::class),
    AdminAdapter.Listener {
    /**
     * The fragment is passed as the listener, so row clicks arrive in onLeaveClick.
     */
    private val adapter = AdminAdapter(this)
    /**
     * Activity scope keeps the admin list outside this fragment, so removals here change the list
     * the activity holds.
     */
    private val activityViewModel: SubnumbersVM by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToLiveData()
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging(): FragmentAdminNumbersBinding {
        return FragmentAdminNumbersBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        vb.rvAdmins.adapter = adapter
        // The list is read once at setup; after that, the adapter changes only through
        // onAdminNumberDeleted.
        adapter.items = activityViewModel.getAdminNumbers()
    }

    override fun subscribeToLiveData() {
        // Events other than AdminNumberDeleted are ignored, but resetEvents runs after every event
        // seen.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            if (event is ManageNumbersEvent.AdminNumberDeleted) event.getNonHandledValueOrNull()?.let { onAdminNumberDeleted(it) }
            viewModel.resetEvents()
        }
    }

    private fun onAdminNumberDeleted(adminNumber: AdminNumber) {
        adapter.remove(adminNumber)
        activityViewModel.removeAdminNumber(adminNumber)
        // Checked after the removal. For example, with one admin left, removing it gives a count
        // of 0, which is below 1, so the screen backs out.
        if (activityViewModel.getAdminNumbersCount() < 1) requireActivity().onBackPressed()
    }

    /**
     * Nothing is deleted unless the dialog's confirm action runs.
     */
    override fun onLeaveClick(phoneNumber: AdminNumber) {
        requireContext().showConfirmDialog(getString(R.string.sub_number_dialog_definition),
            getString(R.string.sub_number_dialog_title),
            { viewModel.deleteAdminNumber(phoneNumber) })
    }
}
