/*
 * Failure variant of the result screen. It shows the failure icon and picks the message and the
 * button action from the fromEdit argument.
 */
package kg.nurtelecom.subscriptions.ui.result

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.nurtelecom.subscriptions.R
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class FailedResultFragment : ConfirmationResultFragment() {

    /**
     * Parsed lazily from the fragment's arguments the first time it is read.
     */
    private val args by navArgs<FailedResultFragmentArgs>()

    override fun setupViews() {
        super.setupViews()

        with(vb.ivStatus) { setImageResource(R.drawable.ic_failed_status) }

        when {
            // After a failed edit, the button pops back to subscription_details_fragment and keeps
            // that screen, because inclusive is false. After a failed subscribe, it opens the main
            // screen on the wallet tab.
            args.fromEdit -> setupStatus(
                getString(R.string.changing_error),
                getString(R.string.return_back)
            ) {
                findNavController().popBackStack(R.id.subscription_details_fragment, false)
            }
            else -> setupStatus(
                getString(R.string.subscription_error),
                getString(R.string.go_to_main)
            ) { requireActivity().openMainFragment(TargetTabs.WALLET) }
        }
    }
}
