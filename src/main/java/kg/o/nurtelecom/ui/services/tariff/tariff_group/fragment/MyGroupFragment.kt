/*
 * Shows the user's tariff group: the head number, the router number and a list of child numbers,
 * all read from one MyGroupVM group list. onViewCreated wires the listeners, observes the group
 * and event LiveData, and then asks for the data. Each group emission redraws all three sections
 * and stops the refresh spinner. The add button either opens the add screen or shows a limit
 * dialog. Adapter callbacks confirm in a dialog before the view model deletes or cancels, while
 * expired items are only dropped locally.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment

import android.os.Bundle
import android.view.View
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentMyGroupBinding
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MsisdnType
import kg.o.nurtelecom.model.TariffGroupItem
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupVM
import kg.o.nurtelecom.ui.services.tariff.tariff_group.adapter.MyGroupAdapter
import kg.o.nurtelecom.ui.services.tariff.tariff_group.base.BaseMyGroupFragment
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import dialog.showDialog
import storage.extension.toPhoneFormatWithCountryCode
@FragmentInjector
class MyGroupFragment : BaseMyGroupFragment<FragmentMyGroupBinding, MyGroupVM>(MyGroupVM::class),
    MyGroupAdapter.MyGroupClickListener {

    private val adapter by lazy { MyGroupAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler gets its adapter here, so it is attached before the first group emission
        // fills it.
        setupViews()

        subscribeToLiveData()

        viewModel.fetchGroupInfo()
    }

    override fun inflateViewBinging(): FragmentMyGroupBinding {
        return FragmentMyGroupBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.group.observe(viewLifecycleOwner) { numbers ->
            setupHeadNumber(numbers)
            setupRouterNumber(numbers)
            setupRecycler(numbers)

            // The spinner is stopped only when a group list arrives, whether the load came from
            // the first fetch or a pull-to-refresh.
            vb.refresher.isRefreshing = false
        }

        viewModel.event.observe(viewLifecycleOwner) {
            // Only Notification events are shown as messages, and every other event type is
            // ignored here.
            if (it is Event.Notification)
                requireContext().showMessage(it.message)
        }

    }

    private fun setupRecycler(it: ArrayList<TariffGroupItem>) {
        // The limit is set before the items, so the adapter already knows the new maximum when the
        // list arrives.
        adapter.maxAdditionalNumbersCount = viewModel.groupMaxItemCount
        // Only CHILD_NUMBER items are kept, so [HEAD, ROUTER, CHILD a, CHILD b] gives [a, b]. They
        // go into a new ArrayList, so the removal in onExpiredItemCancelClick does not touch the
        // view model's list.
        adapter.items = ArrayList(it.filter { item -> item.type == MsisdnType.CHILD_NUMBER })
    }

    override fun setupViews() {
        vb.refresher.setOnRefreshListener {
            viewModel.fetchGroupInfo()
        }

        vb.btnAdd.setOnSingleClickListener {
            if (viewModel.canIAddNumber()) {
                navigateTo(
                    MyGroupFragmentDirections.toAddGroupNumberFragment(
                        insertionCost = viewModel.phoneNumberInsertionCost,
                        pugPlanName = viewModel.tariff.functionalityCode!!
                    )
                )
            } else
                showAddLimitDialog()
        }

        vb.rvAdditionalNumbers.adapter = adapter
    }

    private fun showAddLimitDialog() {
        showDialog {
            setTitle(R.string.pug_add_number)
            setMessage(R.string.my_group_add_limit)
            setPositiveButton(R.string.clearly) { dialog, _ -> dialog.dismiss() }
        }
    }

    private fun setupRouterNumber(items: ArrayList<TariffGroupItem>) {
        val number = items
            .firstOrNull { it.type == MsisdnType.ROUTER }
            ?.msisdn

        // A blank or missing router number falls through to the "no number" state, which has a
        // chevron and a dialog pointing to the contact center.
        if (!number.isNullOrBlank()) {
            vb.tnvModemNumber.apply {
                hideChevron(true)
                setTitle(number.toPhoneFormatWithCountryCode)
            }
        } else {
            vb.tnvModemNumber.apply {
                hideChevron(false)
                setTitle(resources.getString(R.string.no_number))
                setOnSingleClickListener {
                    showDialog {
                        setTitle(R.string.pug_add_number)
                        setMessage(R.string.call_contact_center)
                        setPositiveButton(R.string.clearly) { dialog, _ -> dialog.dismiss() }
                    }
                }
            }
        }
    }

    private fun setupHeadNumber(items: ArrayList<TariffGroupItem>) {
        // Without a HEAD_NUMBER item the title stays as it was, and a null msisdn gives an empty
        // title.
        items.firstOrNull { it.type == MsisdnType.HEAD_NUMBER }
            ?.also { vb.tnvMyPhone.setTitle(it.msisdn?.toPhoneFormatWithCountryCode ?: "") }
    }

    override fun onDeleteClick(item: TariffGroupItem) {
        // Items with a null msisdn open no dialog at all.
        item.msisdn?.also { number ->
            showDeleteDialog(item.msisdn) {
                viewModel.deleteAdditionalPhoneNumber(number)
            }
        }
    }

    override fun onCancelClick(item: TariffGroupItem) {
        item.msisdn?.also { number ->
            showDeleteDialog(number) {
                viewModel.cancelOrder(number)
            }
        }
    }

    override fun onExpiredItemCancelClick(tariffGroupItem: TariffGroupItem) {
        // Only the first item with a matching msisdn is removed, and nothing goes to the view
        // model. The next fetch replaces the list and can bring that item back.
        adapter.items.firstOrNull { it.msisdn == tariffGroupItem.msisdn }
            ?.let {
                adapter.items.remove(element = it)
                adapter.notifyDataSetChanged()
            }
    }

    private fun showDeleteDialog(msisdn: String?, action: () -> Unit) {
        showDialog {
            setTitle(R.string.take_away_number)
            setMessage(
                resources.getString(R.string.take_away_number_from_my_group, msisdn)
            )
            setPositiveButton(R.string.take_away) { dialog, _ ->
                if (msisdn != null)
                    // The action runs only for a non-null msisdn, and the dialog is dismissed in
                    // either case.
                    action.invoke()

                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }
    }

}
