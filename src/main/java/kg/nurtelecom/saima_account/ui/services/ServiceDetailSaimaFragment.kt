/*
 * Shows one service's name and description and lets the user connect or disconnect it. The service
 * comes in through the navigation arguments and is stored on the shared ServicesSaimaVM before the
 * views are filled. setupViews decides whether the button is hidden and what a tap does, and
 * setupConnectButton picks its label. The event observer reacts to results coming back from the
 * view model.
 */
package kg.nurtelecom.saima_account.ui.services

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import core.extension.gone
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentServiecesDetailBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaServiceEvent
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ServiceDetailSaimaFragment :
    BaseSaimaFragment<FragmentServiecesDetailBinding, ServicesSaimaVM>(ServicesSaimaVM::class.java) {

    private val args: ServiceDetailSaimaFragmentArgs by navArgs()

    override fun subscribeToLiveData() {
        // Each event is handled once and then cleared. LiveData hands its last value to any new
        // observer, so without clearing, the navigation or message would run again.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when(event) {
                is SaimaServiceEvent.SuccessConnectedService -> {
                    navigateTo(ServiceDetailSaimaFragmentDirections.toManageSaimaFragment())
                }
                is Event.Notification -> requireContext().showMessage(event.message)
                else -> {}
            }
            viewModel.event.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.serviceSaima = args.servicesSaima
        setupViews(viewModel.serviceSaima)
        subscribeToLiveData()
        setupConnectButton(viewModel.serviceSaima)
    }

    override fun inflateViewBinging(): FragmentServiecesDetailBinding {
        return FragmentServiecesDetailBinding.inflate(layoutInflater)
    }

    private fun setupViews(serviceSaima: SaimaService) = with(vb) {
        tvName.text = serviceSaima.name
        tvDescription.text = serviceSaima.desc
        val serviceId = serviceSaima.id

        // The profile is read once here, so the button's visibility and action are fixed at setup.
        // Example: isConnected=true with isDisconnectable=true skips both hide branches and lands
        // in the last branch, so a tap disconnects.
        val userProfile = viewModel.profileLiveData.value
        if (userProfile == null) {
            btnConnect.gone()
        } else if (serviceSaima.isConnected && !serviceSaima.isDisconnectable) {
            btnConnect.gone()
        } else if (!serviceSaima.isConnected) {
            btnConnect.setOnSingleClickListener {
                with(viewModel) {
                    connectService(
                        profileId = userProfile.id,
                        serviceId = serviceSaima.id,
                        addittionalParameter = "1"
                    )
                }
            }
        } else {
            btnConnect.setOnSingleClickListener {
                viewModel.disconnectService(serviceId)
            }
        }
    }

    /**
     * The label follows isConnected only, so for a connected, non-disconnectable service it is set
     * on a button that setupViews has already hidden.
     */
    private fun setupConnectButton(serviceSaima: SaimaService) {
        vb.btnConnect.setText(
            if (serviceSaima.isConnected)
                getString(R.string.disconnect_service)
            else
                getString(R.string.connect_service)
        )
    }
}
