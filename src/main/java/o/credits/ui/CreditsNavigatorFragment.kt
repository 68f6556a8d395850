/*
 * Decides where the user enters the credit feature. It reads the client profile, a
 * wallet-identification flag and an issuance status from the host activity's intent. It then gives
 * the shared view model the white-list flag and asks it for an active process flow. The view
 * model's answers come back as events to a single observer. Depending on the event, it launches
 * the process-flow activity, creates the client and then fetches full white-list data, or
 * navigates to the promo or credit-info screen. Every error event shows a dialog that ends the
 * activity.
 */
package o.credits.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import dialog.showDialog
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.credit.model.ClientInfo
import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo
import o.credits.databinding.FragmentCreditsNavigatorBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.ClientIssuanceStatus
import o.credits.model.CreditProductType
import o.credits.model.Event
import o.credits.new_ui.CreditProcessFlowActivityContact
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.ProcessFlowActivityInputArgs
import o.credits.ui.main.CreditsMainVM

@FragmentInjector
class CreditsNavigatorFragment : NavigatedBaseFragment<FragmentCreditsNavigatorBinding, CreditsMainVM>(CreditsMainVM::class.java) {

    /**
     * The value is read lazily so that requireActivity runs only once it is first used. On API 33
     * and above the typed overload is used; older versions cast with as?, which yields null for a
     * missing extra or one of another type.
     */
    private val clientProfileInfo: ClientInfo? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getSerializableExtra(
                "ARG_CLIENT_INFO",
                ClientInfo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().intent.getSerializableExtra(
                "ARG_CLIENT_INFO"
            ) as? ClientInfo
        }
    }

    /**
     * This defaults to false when the extra is absent, and false always routes to the promo screen
     * when no active flow exists.
     */
    private val isWalletIdentified: Boolean by lazy {
        requireActivity().intent.getBooleanExtra(
            "ARG_IS_WALLET_IDENTIFIED",
            false
        )
    }

    /**
     * A null status counts as not white-listed below, through the ?: false and == true checks.
     */
    private val clientCreditStatus: ClientIssuanceStatus? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getSerializableExtra(
                "ARG_CLIENT_ISSUANCE_STATUS",
                ClientIssuanceStatus::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().intent.getSerializableExtra(
                "ARG_CLIENT_ISSUANCE_STATUS"
            ) as? ClientIssuanceStatus
        }
    }

    // The result of the process flow activity is ignored
    private val processFlowActivity =
        registerForActivityResult(CreditProcessFlowActivityContact()) {}

    override fun inflateViewBinging(): FragmentCreditsNavigatorBinding {
        return FragmentCreditsNavigatorBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // The white-list flag from the intent is handed to the view model before fetchActiveFlow
         // is called. The answer to that call arrives as Event.IsProcessFlowExist.
         viewModel.updateWhiteListInfo(
             WhiteListInfo(
                 isUserInWhiteList = clientCreditStatus?.whiteList ?: false,
             )
         )

        viewModel.fetchActiveFlow()

    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        // Event types not listed fall into else and are ignored. resetEvents runs after every
        // event, whether it was handled or not.
        viewModel.event.nonNull().observe(this) { event ->

            when (event) {
                is Event.NotificationResId -> showDialogError(requireContext().getString(event.messageResId))
                is Event.Notification -> showDialogError(event.message)
                is Event.IsProcessFlowExist -> onGetActiveProcessFlowStatus(event.isExist, event.flowType)
                is Event.ClientCreated -> onClientCreated()
                is Event.DialogNotification -> showDialogError(event.message)
                is Event.FullWhiteListFetched -> onFullWhiteListFetched(event.whiteListInfo)
                else -> {}
            }

            viewModel.resetEvents()
        }
    }

    private fun showDialogError(message: String) {
        // The dialog is not cancellable, so its single button is the only way out, and that button
        // finishes the whole activity.
        showDialog {
            this.setCancelable(false)
            this.setMessage(message)
            this.setPositiveButton(o.credits.R.string.clearly) { dialog, which ->
                activity?.finish()
            }
        }
    }

    private fun onGetActiveProcessFlowStatus(isExist: Boolean, flowType: CreditProcessFlowType?) {
        // A flow that exists but has a null type falls through to the else branch, as if no flow
        // existed.
        if (isExist && flowType != null) {
            // The process-flow activity is launched with no application info, and the fragment
            // leaves this method without navigating.
            processFlowActivity.launch(
                ProcessFlowActivityInputArgs(
                    flowType,
                    isWalletIdentified,
                    applicationInfo = null
                )
            )
            return
        } else {
            // Only an identified wallet with whiteList == true creates the client, which later
            // produces Event.ClientCreated. For example, an identified wallet with whiteList false
            // navigates to the promo screen with (false, PDL).
            if (isWalletIdentified) {
                when {
                    clientCreditStatus?.whiteList == true -> {
                        viewModel.createClient(clientProfileInfo)
                    }
                    else -> {
                        findNavController().navigate(
                            CreditsNavigatorFragmentDirections.toPromoFragment(
                                clientCreditStatus?.whiteList ?: false,
                                CreditProductType.PDL
                            )
                        )
                    }
                }
            } else {
                findNavController().navigate(
                    CreditsNavigatorFragmentDirections.toPromoFragment(
                        clientCreditStatus?.whiteList ?: false,
                        CreditProductType.PDL
                    )
                )
            }

        }
    }

    private fun onClientCreated() {
        // This chains the next step after client creation; its answer comes back as
        // Event.FullWhiteListFetched.
        viewModel.fetchFullWhiteListInfo()
    }

    private fun onFullWhiteListFetched(whiteListInfo: WhiteListInfo) {
        when {
            // Users who pass isUserHasCreditOrIdent go to the credit-info main screen. All other
            // users go to the promo screen, with a null isUserInWhiteList treated as false.
            whiteListInfo.isUserHasCreditOrIdent() -> {
                findNavController().navigate(
                    CreditsNavigatorFragmentDirections.toCreditInfoMainFragment()
                )
            }
            else -> {
                findNavController().navigate(
                    CreditsNavigatorFragmentDirections.toPromoFragment(
                        whiteListInfo.isUserInWhiteList ?: false,
                        CreditProductType.PDL
                    )
                )
            }
        }
    }

}
