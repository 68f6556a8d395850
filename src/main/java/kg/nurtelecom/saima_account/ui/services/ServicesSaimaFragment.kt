/*
 * Lists the available services and lets each row open its detail screen or connect and disconnect
 * the service directly. The fragment acts as the adapter's listener and receives the list and
 * result events from the shared ServicesSaimaVM. After a successful connect or disconnect it
 * returns to the manage screen. onViewCreated attaches the adapter before subscribing, then asks
 * the view model to load the profile.
 */
package kg.nurtelecom.saima_account.ui.services

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import core.extension.nonNull
import core.extension.showMessage
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentServicesBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaServiceEvent
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.services.adapter.ServicesAdapter
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ServicesSaimaFragment :
    BaseSaimaFragment<FragmentServicesBinding, ServicesSaimaVM>(ServicesSaimaVM::class.java),
    ServicesAdapter.Listener {

    /**
     * Built once per fragment instance, so the same adapter is reattached to each new RecyclerView
     * in setupViews.
     */
    private val servicesAdapter = ServicesAdapter(this)

    override fun subscribeToLiveData() {
        viewModel.fetchListServicesLiveData.observe(viewLifecycleOwner) { services ->
            servicesAdapter.insert(services)
        }
        // Events are cleared after handling so that a re-attached observer does not replay them.
        // AuthorizedUser only flips a flag on the adapter.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when(event) {
                is SaimaServiceEvent.AuthorizedUser -> { servicesAdapter.isAuthorize = true  }
                is Event.Notification -> requireContext().showMessage(event.message)

                is SaimaServiceEvent.SuccessDisconnectedService,
                SaimaServiceEvent.SuccessConnectedService -> {
                    // Passing false keeps manageSaimaFragment itself on the stack and removes only
                    // the screens above it.
                    findNavController().popBackStack(R.id.manageSaimaFragment, false)
                }
                else -> {}
            }
            viewModel.event.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
        viewModel.getUserProfile()
    }

    override fun setupViews() = with(vb) {
        rvServices.layoutManager = LinearLayoutManager(requireContext())
        rvServices.adapter = servicesAdapter
    }

    override fun inflateViewBinging(): FragmentServicesBinding {
        return FragmentServicesBinding.inflate(layoutInflater)
    }

    override fun onServiceClick(servicesSaima: SaimaService) {
        navigateTo(
            ServicesSaimaFragmentDirections.toServiceDetail(servicesSaima)
        )
    }

    /**
     * Rows whose service is not disconnectable do nothing here, even when the service is not yet
     * connected. The detail screen behaves differently and still connects them. Example:
     * isDisconnectable=true with isConnected=false connects using the profile id and parameter
     * "1".
     */
    override fun onServiceConnect(servicesSaima: SaimaService) {
        if (servicesSaima.isDisconnectable) {
            when {
                !servicesSaima.isConnected -> {
                    val user = viewModel.profileLiveData.value!!
                    viewModel.connectService(
                        profileId = user.id,
                        serviceId = servicesSaima.id,
                        addittionalParameter = "1"
                    )
                }
                servicesSaima.isConnected -> {
                    viewModel.disconnectService(servicesSaima.id)
                }
            }
        }
    }
}
