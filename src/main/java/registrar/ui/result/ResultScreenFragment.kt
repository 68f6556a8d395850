/*
 * Shows the final registration status screen and picks one of three layouts from the status held
 * in the shared RegistrarVM. The denied and timeout layouts offer a restart that resets the view
 * model's page index and registration, then asks it to decide the next server request. Any other
 * status shows the in-progress layout, whose button opens the main screen on the wallet tab. The
 * exit button always fires the ShowWallet event through the view model.
 */
package registrar.ui.result

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import core.extension.invisible
import core.extension.setOnSingleClickListener
import core.extension.visible
import core.model.TargetTabs
import core.utils.openMainFragment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentResultScreenBinding

import registrar.domain.model.Event
import registrar.domain.model.RegistrarAnalyticsScreenNames
import registrar.network.model.RegistrationStatus
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM

@FragmentInjector
class ResultScreenFragment : RegistrarBaseFragment<FragmentResultScreenBinding, RegistrarVM>(RegistrarVM::class.java) {

    /**
     * Reports this screen to analytics under the identification status name.
     */
    override var analyticsScreenTag: String? = RegistrarAnalyticsScreenNames.IDENT_STATUS.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // A null registrationInfo or any status other than DENIED and TIMEOUT falls to the
        // in-progress layout, so a missing response still shows the thanks screen.
        when (viewModel.registrationInfo?.status) {
            RegistrationStatus.DENIED -> setupAsDenied()
            RegistrationStatus.TIMEOUT -> setupAsTimeout()
            else -> setupInProgress()
        }

        // Set after the branch so the exit action is the same for all three layouts, even though
        // the in-progress layout hides the button.
        vb.btnExit.setOnSingleClickListener { viewModel.triggerEvent(Event.ShowWallet) }
    }

    override fun inflateViewBinging(): FragmentResultScreenBinding =
        FragmentResultScreenBinding.inflate(layoutInflater)

    private fun setupAsDenied() {
        vb.tvTitle.text = getString(R.string.application_reject)
        // Prefer the server-provided rejection reason, fall back to a generic message
        vb.tvDesc.text =
            if (viewModel.registrationInfo?.reasonComment.isNullOrEmpty()) getString(R.string.request_denied)
            else viewModel.registrationInfo?.reasonComment
        vb.ivDesc.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.negative_man))
        vb.btnExit.visible()

        // The restart order sets nextPageIndex to 0 before resetRegistration and
        // decideServerRequest, so the request decided afterwards starts from page index 0.
        vb.btn.apply {
            text = getString(R.string.request_new)
            setOnSingleClickListener {
                viewModel.nextPageIndex = 0
                viewModel.resetRegistration()
                viewModel.decideServerRequest()
            }
        }
    }

    private fun setupAsTimeout() {
        vb.tvTitle.text = getString(R.string.oops)
        vb.tvDesc.text = getString(R.string.request_timeout)
        vb.ivDesc.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.negative_man))
        vb.btnExit.visible()

        // Same restart sequence as the denied case; only the title, description and reason
        // handling differ.
        vb.btn.apply {
            text = getString(R.string.request_new)
            setOnSingleClickListener {
                viewModel.nextPageIndex = 0
                viewModel.resetRegistration()
                viewModel.decideServerRequest()
            }
        }
    }

    private fun setupInProgress() {
        vb.tvTitle.text = getString(R.string.thanks)
        vb.tvDesc.text = getString(R.string.result_desc)
        vb.ivDesc.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.positive_man))
        vb.btnExit.invisible()

        vb.btn.apply {
            text = getString(R.string.go_to_main)
            setOnSingleClickListener { requireActivity().openMainFragment(TargetTabs.WALLET) }
        }
    }

    /**
     * Computed on each read from the ShowResultFragment event class's canonical name.
     */
    override val triggerEventName: String get() = Event.ShowResultFragment::class.java.canonicalName
}
