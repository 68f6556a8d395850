/*
 * Shows the user's subnumbers and lets them reorder, delete with undo, cancel, retry, refill and
 * open details. Whenever the view model's manageableNumbers updates, the adapter is refilled,
 * except while edit mode is on. Edit mode swaps the adapter to the active subnumbers and changes
 * the toolbar, the menu and pull-to-refresh along with it. Deletion is deferred: the item leaves
 * the adapter at once and waits in the view model's numberToDelete while a snackbar timer runs.
 * The delete call is sent when the timer expires or in onDestroy, and undo puts the item back.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback

import core.ServiceIds
import core.extension.hideKeyboard
import core.extension.nonNull
import core.interfaces.ToolbarListener

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentSubnumbersBinding
import kg.o.nurtelecom.model.ManageNumbersEvent
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersVM
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.base.BaseSubnumbersFragment
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom.SubnumbersItemDecoration

import snackbar.CustomSnackbar

import storage.database.lk.model.SubNumber

import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class SubnumbersFragment : BaseSubnumbersFragment<FragmentSubnumbersBinding, SubnumbersVM>(SubnumbersVM::class),
    SubNumberAdapter.Listener {

    /**
     * Created with the fragment rather than the view, so its edit-mode flag and list outlive a
     * view recreation, and setupViews reattaches it to each new RecyclerView.
     */
    private val adapter = SubNumberAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupBackpress()
        // Fetching in onCreate runs it once per fragment instance, not again each time the view is
        // recreated.
        viewModel.fetchManageableNumbersWithRepeat()
    }

    override fun inflateViewBinging() = FragmentSubnumbersBinding.inflate(layoutInflater)

    private fun setupBackpress() {
        // While edit mode is on, back only leaves edit mode. Otherwise the callback removes itself
        // before re-dispatching back, so the next handler runs instead of this one again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (adapter.isEditModeEnabled){
                setIsEditMode(false)
            } else {
                remove()
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun setupViews() {
        vb.rlRefresh.setOnRefreshListener {
            viewModel.fetchManageableNumbersWithRepeat()
        }
        vb.rvSubnumbers.adapter = adapter
        vb.rvSubnumbers.addItemDecoration(SubnumbersItemDecoration())
        // Attaches the adapter's own touch helper so its gestures act on this list.
        adapter.itemTouchHelper.attachToRecyclerView(vb.rvSubnumbers)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Edit mode shows the check menu and normal mode shows the edit menu; updateToolbarState
        // invalidates the menu so this runs again after each mode change.
        inflater.inflate(if (adapter.isEditModeEnabled) R.menu.check_menu else R.menu.edit_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The check menu has no edit item, so findItem returns null there and the call is skipped.
        menu.findItem(R.id.btn_edit)?.isVisible = adapter.isHasConfirmedSubnumbers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.btn_check -> onSaveSubnumberPosition()
            R.id.btn_edit -> setIsEditMode(true)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSaveSubnumberPosition(){
        // Positions are sent only when the adapter reports a changed order, but edit mode ends
        // either way.
        if (adapter.isWasRanked) viewModel.saveSubnumbersPositions(adapter.subnumbers)
        setIsEditMode(false)
    }

    private fun setIsEditMode(isEnabled: Boolean){
        // Edit mode lists only active subnumbers. Leaving it reloads every subnumber from the view
        // model into a fresh mutable copy in the adapter.
        val list = if (isEnabled) viewModel.getActiveSubnumbers() else viewModel.getAllSubnumbers()
        adapter.isEditModeEnabled = isEnabled
        adapter.subnumbers = list.toMutableList()
        // Follows the shown list: with 5 subnumbers of which 3 are active, edit mode sets it to 3.
        adapter.allNumbersCount = list.size
        vb.rlRefresh.isEnabled = isEnabled.not()
        updateToolbarState(isEnabled)
    }

    private fun updateToolbarState(isEditModeEnabled: Boolean) {
        val icon = if (isEditModeEnabled) R.drawable.ic_close else R.drawable.ic_back
        setToolbarTitle(getString(if(isEditModeEnabled) R.string.editing else R.string.my_numbers))

        (requireActivity() as? ToolbarListener)?.updateNavigation(icon) {
            requireActivity().onBackPressed()
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun subscribeToLivedata() {
        super.subscribeToLivedata()
        viewModel.manageableNumbers.observe(viewLifecycleOwner) { numbers ->
            if (adapter.isEditModeEnabled.not()) {
                adapter.allNumbersCount = numbers.subNumbers.size
                adapter.adminNumbersSize = numbers.adminNumbers.size
                adapter.subnumbers = numbers.subNumbers
                updateToolbarState(adapter.isEditModeEnabled)
            }
            openRefilledSubnumber()
        }
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when(it){
                is ManageNumbersEvent.DeleteSubnumber -> {
                    requireContext().hideKeyboard()
                    // The value is taken only once; an already handled event yields null and
                    // nothing is deleted.
                    it.getNonHandledValueOrNull()?.let(::onDeleteClick)
                }
                is ManageNumbersEvent.RefreshSubnumbers -> viewModel.fetchManageableNumbersWithRepeat()
                else -> {}
            }
            viewModel.resetEvents()
        }
    }

    // Opens the details of the subnumber that was just refilled, if it is among the active ones
    private fun openRefilledSubnumber(){
        // Both null and 0 mean there is no target.
        if (viewModel.targetSubnumberBan == null
            || viewModel.targetSubnumberBan == 0L) return
        val subnumber =
            viewModel.getActiveSubnumbers().firstOrNull { it.ban == viewModel.targetSubnumberBan.toString() }
        subnumber?.let {
            onItemClick(it)
            viewModel.targetSubnumberBan = null
        }
    }

    override fun onItemClick(subNumber: SubNumber) {
        if (adapter.isEditModeEnabled) return
        navigateTo(SubnumbersFragmentDirections.toDetailsFragment(subNumber.msisdn, subNumber.name))
    }

    override fun onRefillClick(subNumber: SubNumber) {
        requireActivity().openPaymentFlow {
            service(ServiceIds.O_SERVICE_ID)
            details(subNumber.msisdn)
            fromLk()
        }
    }

    override fun onCancelClick(subNumber: SubNumber) {
        // Deletes immediately, without the undo snackbar.
        viewModel.deleteSubNumber(subNumber.ban)
    }

    override fun onDeleteClick(subNumber: SubNumber) {
        // removeItem gives the removed index, and the snackbar is shown only when it is 0 or more.
        val position = adapter.removeItem(subNumber)
        viewModel.numberToDelete = subNumber
        if (position >= 0) {
            CustomSnackbar.Builder()
                .setIcon(R.drawable.ic_success)
                .setDuration(5000)
                .setMessage(getString(R.string.item_deleted_from_subnumbers, subNumber.name))
                .setOnCancelButtonClick {
                    // Undo drops the pending deletion and reinserts the item at its old index.
                    viewModel.numberToDelete = null
                    adapter.addItemAt(position, subNumber)
                    it.dismiss()
                }
                .setOnTimerExpireCallback {
                    // Cleared only if no later deletion has replaced it, then deleted on the
                    // server.
                    if (viewModel.numberToDelete == subNumber) viewModel.numberToDelete = null
                    viewModel.deleteSubNumber(subNumber.ban)
                }
                .setOnDismissCallback {
                    // If no confirmed subnumbers remain, edit mode is ended, but only while the
                    // fragment is visible.
                    if (adapter.isHasConfirmedSubnumbers().not() && isVisible) setIsEditMode(false)
                }
                .setView(vb.rlRefresh)
                .showTimer(true)
                .build()
                .show()
        }
    }

    override fun onAddClick() {
        // Edit mode is ended first so the list is whole on return.
        if (adapter.isEditModeEnabled) setIsEditMode(false)
        navigateTo(SubnumbersFragmentDirections.toAddSubnubmer())
    }

    override fun onAdminNumberClick() {
        navigateTo(SubnumbersFragmentDirections.toAdminNumbers())
    }

    override fun onRetryClick(subNumber: SubNumber) {
        // Retry adds the same msisdn and name again.
        viewModel.addSubNumber(subNumber.msisdn, subNumber.name)
    }

    override fun showLoading() {
        vb.rlRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        // Only hiding resets the adapter's loading flag; showLoading leaves it as is.
        adapter.isLoading = false
        vb.rlRefresh.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // A deletion still waiting in the undo snackbar is carried out now
        viewModel.numberToDelete?.let {  viewModel.deleteSubNumber(it.ban) }
        // Cleared so the same pending deletion is not sent twice.
        viewModel.numberToDelete = null
    }
}
