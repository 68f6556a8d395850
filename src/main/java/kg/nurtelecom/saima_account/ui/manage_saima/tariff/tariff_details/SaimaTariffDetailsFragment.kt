/*
 * Shows one tariff passed in through navigation arguments and lets the user ask to connect it. On
 * view creation the static parts (description, rules, header, TV login block, connect button) are
 * filled from the arguments, the view model's LiveData is observed, and then the user profile is
 * requested. When the profile arrives it decides three things: whether to fetch available
 * services, whether to hide the TV block, and whether to show the connect button. View-model
 * events become messages, and each event is cleared after it is handled. Tapping a service opens
 * the service management screen.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.extension.addSomSymbol
import core.extension.nonNull
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import java.util.ArrayList
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentSaimaTariffDetailsBinding
import kg.nurtelecom.saima_account.domain.ConnectionTypeEnum
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaOTVEvent
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaTariffEvent
import kg.nurtelecom.saima_account.ui.adapter.SaimaTariffDetailsListener
import kg.nurtelecom.saima_account.ui.adapter.SaimaTariffRuleAdapter
import kg.nurtelecom.saima_account.ui.adapter.SaimaTariffServicesAdapter
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.manage_saima.tariff.SaimaTariffsVM
import kg.o.nurtelecom.annotation.FragmentInjector
import core.extension.showMessage

@FragmentInjector
class SaimaTariffDetailsFragment :
    BaseSaimaFragment<FragmentSaimaTariffDetailsBinding, SaimaTariffsVM>(
        SaimaTariffsVM::class.java
    ),
    SaimaTariffDetailsListener {
    /**
     * Read lazily from the fragment's argument bundle on first access, so it is only available
     * once the fragment has its arguments.
     */
    private val args: SaimaTariffDetailsFragmentArgs by navArgs()
    private val rulesAdapter = SaimaTariffRuleAdapter()
    /**
     * The fragment passes itself as listener, so taps in the services list arrive at
     * onServiceActivateClick.
     */
    private val servicesAdapter = SaimaTariffServicesAdapter(this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
        // The profile request comes last, after the views are filled and the observers are
        // attached.
        viewModel.getUserProfile()
    }

    override fun subscribeToLiveData() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, ::onGetProfile)
        viewModel.availableServicesLiveData.nonNull().observe(viewLifecycleOwner, ::onGetServices)
        viewModel.event.nonNull().observe(viewLifecycleOwner, ::onGetEvent)
    }

    override fun inflateViewBinging(): FragmentSaimaTariffDetailsBinding =
        FragmentSaimaTariffDetailsBinding.inflate(layoutInflater)

    private fun onGetServices(services: List<SaimaService>) {
        vb.otvDetails.run {
            // The divider is shown only when at least one service is present.
            setDividerVisibility(services.isNotEmpty())
            servicesAdapter.setData(services)
        }
    }

    private fun onGetEvent(event: Event?) {
        when (event) {
            is SaimaTariffEvent.SuccessTariffConnect -> {
                // Returns to the manage screen and keeps it on the stack (inclusive is false),
                // dropping the tariff screens above it.
                findNavController().popBackStack(R.id.manageSaimaFragment, false)
                requireContext().showMessage(getString(R.string.application_in_process))
            }

            is SaimaOTVEvent.ApplicationToConnectSent -> {
                requireContext().showMessage(getString(R.string.application_in_process))
            }

            is Event.Notification -> requireContext().showMessage(event.message)
            else -> Unit
        }
        // Resetting the view model's event keeps the same event from being handled again when the
        // observer attaches a second time.
        viewModel.event.value = null
    }

    private fun onGetProfile(profile: SaimaProfile?) {
        // Services are requested only when the tariff has a TV login and a profile exists, and the
        // profile id is used as the key.
        args.tariff.otv?.login?.let { if (profile != null) viewModel.getAvailableServices(profile.id) }
        // There is no else branch, so a container hidden for a 4G profile is never shown again on
        // this view.
        if (profile?.connectionType == ConnectionTypeEnum.TYPE_4G.type) vb.cvOtvContainer.gone()
        // For example, a loaded profile with isMyTariff false shows the button. A null profile, or
        // isMyTariff true, hides it.
        vb.btnConnect.setIsVisible(profile != null && !args.isMyTariff)
    }

    override fun setupViews() {
        vb.run {
            rvServices.adapter = servicesAdapter
            rvServices.isNestedScrollingEnabled = false

            rvTariffRules.adapter = rulesAdapter
            rvTariffRules.isNestedScrollingEnabled = false

            tvTariffDescription.text = args.tariff.desc
            // A null rules list becomes an empty list, and the adapter gets its own copy.
            rulesAdapter.rules = ArrayList(args.tariff.rules.orEmpty())

            // The subtitle is either the next payment date or, when no date exists, the short
            // description; it is never both.
            args.tariff.date_debiting_funds?.let { date ->
                ltsvTariffDetails.setSubtitle(getString(R.string.next_payment, date))
            }
            ltsvTariffDetails.run {
                setIcon(R.drawable.ic_superellipse_mask)
                setTitle(args.tariff.name)
                setImageText(args.tariff.cost.addSomSymbol)
                if (args.tariff.date_debiting_funds == null) setSubtitle(args.tariff.shortDesc)
            }

            args.tariff.otv?.let { otv ->
                otvDetails.setTitle(otv.shortDesc)
                otv.login?.let {
                    // Login and password are put into one formatted string. The subtitle stays
                    // unset when there is no login.
                    otvDetails.setSubtitle(getString(R.string.login_pass, it, otv.password))
                }
            }
            // Connecting needs a "yes" in the dialog. The result comes back through onGetEvent as
            // SuccessTariffConnect.
            btnConnect.setOnSingleClickListener {
                this@SaimaTariffDetailsFragment.showDialog {
                    setMessage(getString(R.string.saima_connect_tariff) + " " + (args.tariff.name))
                    positiveButton(getString(R.string.yes)) {
                        viewModel.connectTariff(args.tariff.id)
                    }
                    negativeButton(getString(R.string.no))
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the services stops a later observer of this view model from receiving this
        // tariff's list.
        viewModel.availableServicesLiveData.value = null
        super.onDestroy()
    }

    override fun onServiceActivateClick(service: SaimaService) {
        navigateTo(
            SaimaTariffDetailsFragmentDirections.toManageService(service)
        )
    }
}
