/*
 * Shows one Saima service passed in through navigation arguments, with a single button that
 * connects or disconnects it through the shared tariffs view model. onViewCreated fills the views
 * from the arguments, then starts observing view-model events, then requests the user profile. A
 * success event pops back to the manage screen, a notification shows a message, and every handled
 * event is cleared.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.extension.gone
import core.extension.nonNull
import core.extension.showMessage
import extensions.setOnSingleClickListener
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentManageServiceBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaServiceEvent
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsVM
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class ManageServiceFragment :
    BaseSaimaFragment<FragmentManageServiceBinding, SaimaTariffsVM>(SaimaTariffsVM::class.java) {

    private val args by navArgs<ManageServiceFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
        viewModel.getUserProfile()
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            if (it is SaimaServiceEvent.SuccessDisconnectedService || it == SaimaServiceEvent.SuccessConnectedService)
                // With inclusive set to false, manageSaimaFragment stays on the stack and becomes
                // the visible screen.
                findNavController().popBackStack(R.id.manageSaimaFragment, false)
            else if (it is Event.Notification)
                requireContext().showMessage(it.message)
            // Clearing the event stops LiveData from replaying it to a later observer, for example
            // when the view is recreated. The nonNull filter skips this null.
            viewModel.event.value = null
        }
    }

    override fun setupViews() = with(vb) {
        tvTitle.text = args.service.name
        tvSubtitle.text = args.service.desc
        btnConnect.text = getString(
            if (args.service.isConnected) R.string.disconnect_service else R.string.connect_service
        )
        // Hiding depends only on isDisconnectable, so a service that cannot be disconnected also
        // has no connect button.
        if (!args.service.isDisconnectable) btnConnect.gone()

        // The action is chosen from isConnected as it was passed in. This screen does not refresh
        // that value, because a success leaves the screen.
        btnConnect.setOnSingleClickListener {
            if (args.service.isConnected)
                viewModel.disconnectService(args.service.id)
            else
                viewModel.connectService(args.service.id)
        }
    }

    override fun inflateViewBinging() = FragmentManageServiceBinding.inflate(layoutInflater)
}
