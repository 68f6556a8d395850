/*
 * Lists the municipal services a user can add, plus a car entry, from
 * AvailableMunicipalServicesVM. onViewCreated starts the fetch and then builds the list and
 * toolbar. Each list emission is submitted as one ShadowGroupItems group to a GroupingRVAdapter.
 * Its inner AvailableMunicipalServicesAdapter reports clicks back to this fragment, and
 * EmptyFineAndCarsVH supplies the empty view. Clicks open AddMunicipalActivity or AddCarActivity,
 * and an OK result from them can close this screen.
 */
package wallet.ui.services_fines.add_bills

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fendatro.chili2.view.container.grouping_rv.GroupingRVAdapter
import com.fendatro.chili2.view.container.grouping_rv.ShadowGroupItems
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.showMessage
import fines.ui.add_car.AddCarActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentBillsTypeListBinding
import o.municipal.domain.model.Event
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.add_municipal.AddMunicipalActivity
import wallet.di.DaggerWalletComponent
import wallet.ui.services_fines.adapter.AvailableMunicipalServicesAdapter
import wallet.ui.services_fines.adapter.EmptyFineAndCarsVH

@FragmentInjector
class BillsTypeListFragment :
    NavigatedBaseFragment<FragmentBillsTypeListBinding, AvailableMunicipalServicesVM>(AvailableMunicipalServicesVM::class.java),
    AvailableMunicipalServicesAdapter.Listener {
    /**
     * Assigned in setupRecyclerView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GroupingRVAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the adapter exists. Results reach the list only through the
        // availableUtilities observer.
        viewModel.getAvailableMunicipalServices()
        setupRecyclerView()
        initToolbar()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentBillsTypeListBinding =
        FragmentBillsTypeListBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        viewModel.availableUtilities.observe(this, Observer<List<MunicipalInfo?>> {
            // Every emission replaces the list with a single group holding all entries, including
            // the appended CAR item.
            adapter.submitList(listOf(ShadowGroupItems(it)))
        })

        viewModel.event.observe(this, Observer<Event?> {
            if (it is Event.Notification) {
                requireContext().showMessage(it.message)
            }
            // The event is reset after each one, whatever its type, so only Notification events
            // produce a message.
            viewModel.resetEvents()
        })

    }

    override fun onAddMunicipalServiceClick(municipalInfo: MunicipalInfo) {
        // The fragment is passed as the starter, and results are handled in onActivityResult
        // below.
        AddMunicipalActivity.start(this, municipalInfo)
    }

    override fun onAddCarClick() {
        AddCarActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with ADD_BILL_ACTIVITY are handled. The screen closes when the result
        // carries an add_car or delete_municipal extra, and any other result keeps it open.
        if (requestCode == AddCarActivity.ADD_BILL_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // A null data makes both checks false, so the screen stays open.
            if (data?.hasExtra("add_car") == true ||
                data?.hasExtra("delete_municipal") == true
            ) {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupRecyclerView() {
        // The first lambda builds the inner adapter with this fragment as its click listener. The
        // second builds the holder for the empty state.
        adapter = GroupingRVAdapter({ AvailableMunicipalServicesAdapter(this) }, { parent ->
            EmptyFineAndCarsVH.create(parent)
        })
        vb.rvList.adapter = adapter
    }

    private fun initToolbar() =
        vb.ctToolbar.initToolbar(ChiliToolbar.Configuration(activity = requireActivity(), isNavigateUpButtonEnabled = true))

}
