/*
 * Shows a success result screen: after the base setup it sets a success status image, then picks
 * its texts and action from the navigation arguments.
 */
package kg.nurtelecom.subscriptions.ui.result

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kg.nurtelecom.subscriptions.R
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SucceedResultFragment : ConfirmationResultFragment() {

    private val args: SucceedResultFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()
        vb.ivStatus.setImageResource(R.drawable.ic_success_status)
        // When fromEdit is true, the action pops back to subscription_details_fragment and keeps
        // that destination on the stack. Otherwise the action opens deeplink, and does nothing if
        // it is null.
        if (args.fromEdit) {
            setupStatus(
                getString(R.string.successfully_changed),
                getString(R.string.return_back),
                { findNavController().popBackStack(R.id.subscription_details_fragment, false) }
            )
        } else {
            setupStatus(
                getString(R.string.go_to_yandex_desc),
                getString(R.string.go_to_yandex),
                { args.deeplink?.let(::navigateByDeeplink) }
            )
        }
    }
}
