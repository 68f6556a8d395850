/*
 * Shows the list of government services and passes the chosen one on to the requisite input
 * screen. When the view is created it asks the view model to fetch services. Each list that the
 * services LiveData emits replaces the adapter's contents. The fragment is also the adapter's
 * click listener, so a tap arrives in onServiceClicked, which builds a navigation action that
 * carries the service.
 */
package kg.o.nurtelecom.gov_services.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.databinding.FragmentMainGovServicesBinding
import kg.o.nurtelecom.gov_services.di.component.DaggerGovServicesComponent
import kg.o.nurtelecom.gov_services.network.model.GovService
import kg.o.nurtelecom.gov_services.network.model.GovServicesScreenNames
import kg.o.nurtelecom.gov_services.ui.GovServicesVM
import kg.o.nurtelecom.gov_services.ui.main.adapter.GovServicesAdapter

@FragmentInjector
class MainGovServicesFragment :
    NavigatedBaseFragment<FragmentMainGovServicesBinding, GovServicesVM>(GovServicesVM::class.java),
    GovServicesAdapter.Listener {

    /**
     * Created when the fragment is constructed, with this fragment as its listener. It lives as
     * long as the fragment, not as long as the view.
     */
    private val adapter: GovServicesAdapter = GovServicesAdapter(this)

    override var analyticsScreenTag: String = GovServicesScreenNames.GOV_SERVICES_LIST.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the services are fetched again whenever the view is
        // rebuilt.
        viewModel.fetchGovServices()
    }

    override fun setupViews() {
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = activity as FragmentActivity,
                title = getString(R.string.grs_title),
                isNavigateUpButtonEnabled = true
            )
        )
        vb.rvServices.layoutManager = LinearLayoutManager(requireContext())
        vb.rvServices.adapter = adapter
    }

    override fun subscribeToLiveData() {
        // Bound to the view lifecycle, so updates stop arriving once the view is destroyed.
        viewModel.services.observe(viewLifecycleOwner) {
            adapter.addItems(it)
        }
    }

    override fun performAndroidInjection() {
        DaggerGovServicesComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentMainGovServicesBinding =
        FragmentMainGovServicesBinding.inflate(layoutInflater)


    override fun onServiceClicked(service: GovService) {

        val actionToRequisiteInput =
            MainGovServicesFragmentDirections.toRequisiteInputFragment(
                govService = service
            )

        navigateTo(actionToRequisiteInput)
    }
}
