/*
 * Shows the user's cars and municipal entries under a services group, sends taps to other screens
 * and removes entries once a timer snackbar allows it. onViewCreated asks the view model to fetch,
 * and the finesAndMunicipal observer rebuilds the grouped list into the adapter. One-off events
 * from the view model are handled and then reset. Results from the details screens come back
 * through onActivityResult, which either schedules a removal or fetches again. The adapter is
 * lateinit and set in setupRecyclerView, so the list observer needs that call to have run before
 * the first emission.
 */
package wallet.ui.services_fines.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import core.ServiceIds
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import extensions.showBottomSheet
import fines.ui.car_details.CarDetailsActivity
import fines.ui.car_details.ManualFinesActivity
import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.fendatro.chili2.view.container.grouping_rv.GroupingRVAdapter
import com.fendatro.chili2.view.container.grouping_rv.NonShadowGroupItems
import com.fendatro.chili2.view.container.grouping_rv.ShadowGroupItems
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.gov_services.ui.GovServicesActivity
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentServiceFinesListBinding
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import registrar.ui.RegistrarActivity
import snackbar.showTimerSnackbar
import wallet.di.DaggerWalletComponent
import wallet.model.CarFineEvent
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.ui.services_fines.ServicesAndFinesVM
import wallet.ui.services_fines.adapter.EmptyFineAndCarsVH
import wallet.ui.services_fines.adapter.ServicesAndFinesAdapter
import wallet.ui.services_fines.model.Divider
import wallet.ui.services_fines.model.ServiceType
import web_browser.carcheck.CarCheckWebActivity
import web_browser.external_web_service.ExternalServiceWebActivity
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class ServicesAndFinesListFragment :
    NavigatedBaseFragment<FragmentServiceFinesListBinding, ServicesAndFinesVM>(ServicesAndFinesVM::class.java),
    ServicesAndFinesAdapter.Listener {

    /**
     * Reading this before setupRecyclerView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GroupingRVAdapter

    /**
     * Safe calls on this make the menu toggle in updateListByGroups do nothing while it is null.
     */
    private var searchItemMenu: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the adapter exists, and its results arrive only through the
        // finesAndMunicipal observer.
        viewModel.fetchFinesAndMunicipal()
        setupRecyclerView()
        initToolbar()
    }

    override fun setupViews() {
        vb.btnAdd.setOnSingleClickListener {
            navigateTo(navDirections = ServicesAndFinesListFragmentDirections.toBillsTypeListFragment())
        }
        vb.imgMore.setOnSingleClickListener {
            SimpleWebActivity.start(requireContext(), viewModel.getDisclaimerPageUrl())
        }
    }

    override fun subscribeToLiveData() {
        // Each emission replaces the whole list, so the adapter always gets a fresh, fully grouped
        // snapshot.
        viewModel.finesAndMunicipal.nonNull().observe(this) { carsAndMunicipal ->
            adapter.submitList(updateListByGroups(carsAndMunicipal))
        }
        viewModel.event.nonNull().observe(this) {
            // Event types not listed here fall into else but are still reset below.
            when (it) {
                is InvoiceEvent.OpenManualFines -> openManualFinesScreen(it.inn)
                is Event.Notification -> requireContext().showMessage(it.message)
                is CarFineEvent.BillRemoved -> viewModel.fetchFinesAndMunicipal()
                else -> {}
            }
            // LiveData replays its last value to new observers, so resetting stops a handled event
            // from firing its action again.
            viewModel.resetEvents()
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentServiceFinesListBinding.inflate(layoutInflater)

    private fun setupRecyclerView() {
        // The first factory builds the adapter for group contents and the second builds the holder
        // used for the empty state.
        adapter = GroupingRVAdapter(
            { ServicesAndFinesAdapter(this) }, { parent ->
                EmptyFineAndCarsVH.create(parent)
            }
        )
        vb.rvList.adapter = adapter
    }

    /**
     * With two cars and one municipal entry the result is the services group, Divider(4, 3), then
     * a shadow group of the two cars followed by the municipal entry. With an empty input the
     * result is the services group plus Divider(5). Items of other types are dropped from the
     * groups but still make the input count as non-empty.
     */
    private fun updateListByGroups(carsAndMunicipal: List<Any>): List<GroupingItem> {
        // The add button shows only while there is nothing to list.
        vb.btnAdd.visibility = if (carsAndMunicipal.isEmpty()) View.VISIBLE else View.GONE
        searchItemMenu?.setVisible(carsAndMunicipal.isNotEmpty())
        return arrayListOf<GroupingItem>().apply {
            add(viewModel.getMyServicesGroup())
            if (carsAndMunicipal.isEmpty()) {
                add(NonShadowGroupItems(listOf(Divider(5))))
            } else {
                val cars = carsAndMunicipal.filterIsInstance<Car>()
                val municipal = carsAndMunicipal.filterIsInstance<MunicipalInfo>()
                // Cars always come before municipal entries, whatever order the input had.
                val mergedList = cars + municipal
                add(NonShadowGroupItems(listOf(Divider(4, cars.size + municipal.size))))
                add(ShadowGroupItems(mergedList))
            }
        }
    }

    private fun initToolbar() {
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                requireActivity()
            )
        )
    }

    override fun onServiceClicked(type: ServiceType?) {
        when (type) {
            ServiceType.CAR_CHECK -> CarCheckWebActivity.start(requireContext(), viewModel.getCarCheckServiceUrl())
            ServiceType.MANUAL_FINES -> checkIdentificationAndOpenService(R.string.manual_fines_for_ident_description) { viewModel.fetchUserTinFromDBForManualFines() }
            ServiceType.OSAGO -> checkIdentificationAndOpenService(R.string.identification_required_for_access) { openOsagoWebView() }
            // This is the only service shown here that opens without an identification check.
            ServiceType.GRS -> GovServicesActivity.start(requireActivity(), viewModel.getUserPin())
            else -> Unit
        }
    }

    /**
     * action runs only for identified users; everyone else gets a bottom sheet with the given
     * message.
     */
    private fun checkIdentificationAndOpenService(messageForIdentId: Int, action: () -> Unit) {
        if (!viewModel.isUserIdentified()) {
            showIdentificationRequiredBottomSheet(messageForIdentId)
        } else {
            action.invoke()
        }
    }

    override fun onCarClicked(car: Car) {
        CarDetailsActivity.start(this@ServicesAndFinesListFragment, car)
    }

    override fun onMunicipalClicked(municipalInfo: MunicipalInfo) {
        MunicipalDetailsActivity.start(this@ServicesAndFinesListFragment, municipalInfo)
    }

    override fun addBillClicked() {
        navigateTo(navDirections = ServicesAndFinesListFragmentDirections.toBillsTypeListFragment())
    }

    private fun openOsagoWebView() {
        ExternalServiceWebActivity.start(requireContext(), "https://osago.example", ServiceIds.OSAGO_SERIVCE_ID)
    }

    private fun openManualFinesScreen(userTin: String?) {
        // A null or empty TIN shows a message instead of opening the screen.
        if (userTin.isNullOrEmpty()) {
            requireContext().showMessage(R.string.inn_not_found)
        } else {
            ManualFinesActivity.start(requireActivity())
        }
    }

    private fun showIdentificationRequiredBottomSheet(descriptionResId: Int) {
        showBottomSheet {
            setIcon(R.drawable.ic_man_with_phone)
            setMessage(descriptionResId)
            setPrimaryButton(R.string.btn_label_get_identified) {
                // The primary button starts registration, with "PROMO" passed as the event.
                RegistrarActivity.startWithEvent(requireContext(), "PROMO")
            }
            setSecondaryButton()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results of the car and municipal details screens
        if ((requestCode == 52 || requestCode == CarDetailsActivity.CAR_DETAILS_CODE) && resultCode == Activity.RESULT_OK) {
            // The car extra is checked first, so if both extras are present only the car is
            // removed.
            if (data?.hasExtra("delete_car") == true) {
                val car = data.getSerializableExtra("delete_car") as Car
                // A car without an id returns at once, with no snackbar and no fetch.
                val carId = car.id ?: return
                // removeCar runs only if showTimerSnackbar invokes removeAction; showing the
                // snackbar does not remove anything by itself.
                showRemoveTimerSnackBar(car.carNickname) { viewModel.removeCar(carId) }
            } else if (data?.hasExtra("delete_municipal") == true) {
                val municipal = data.getSerializableExtra("delete_municipal") as MunicipalInfo
                val municipalId = municipal.id
                showRemoveTimerSnackBar(municipal.template) { viewModel.removeMunicipal(municipalId) }
            } else {
                // An OK result with neither deletion extra only reloads the list.
                viewModel.fetchFinesAndMunicipal()
            }
        }
    }

    private fun showRemoveTimerSnackBar(actionName: String?, removeAction: () -> Unit) {
        // The first lambda dismisses the snackbar, and removeAction is passed along unchanged to
        // carry out the removal.
        showTimerSnackbar(getString(R.string.message_remove_from_fines, actionName), { it.dismiss() }, removeAction)
    }
}
