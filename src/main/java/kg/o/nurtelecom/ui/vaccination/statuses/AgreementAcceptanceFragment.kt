/*
 * Shows the user-agreement status screen on the shared status layout. It hides the QR switch and
 * shows a promotions link and a tappable agreement line. It then fills the title, description and
 * image from the view model's agreement. The action button records acceptance and then moves on to
 * the PCR screen.
 */
package kg.o.nurtelecom.ui.vaccination.statuses

import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import core.extension.loadImage
import core.extension.gone
import core.extension.visible
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.network_api.moy_o.model.VaccineUserAgreement
import web_browser.intercept.InterceptedWebActivity

class AgreementAcceptanceFragment : BaseVaccinationStatusFragment() {

    override fun setupViews() {
        super.setupViews()

        vb.apply {
            switchQr.gone()
            tvPromotions.visible()
            tvSwitchQr.gone()
            tvAgreement.apply {
                visible()
                // Without LinkMovementMethod, taps would not reach the ClickableSpan that
                // getAgreementText puts on part of this text.
                movementMethod = LinkMovementMethod.getInstance()
                text = getAgreementText()
            }

            tvPromotions.setOnSingleClickListener {
                InterceptedWebActivity.start(requireContext(),viewModel.getBonusPromotionTerms())
            }
        }
    }

    override fun onActionButtonClick() {
        // Acceptance is sent before the screen-change event is raised, so the update is requested
        // even though this fragment is then replaced.
        viewModel.updateUserAgreementsAcceptanceStatus()
        viewModel.triggerEvent(VaccinationEvent.ShowVaccinePcrFragment)
    }

    /**
     * Overriding without super means the base observer for the QR switch state is not registered
     * here; the switch is hidden in setupViews.
     */
    override fun subscribeToLiveData() {
        // LiveData delivers only once the view is started, so these values replace the title,
        // description and image that setupStatus wrote in onViewCreated.
        viewModel.agreement.observe(viewLifecycleOwner) {
            setupAgreement(it)
        }

    }

    private fun setupAgreement(agreement: VaccineUserAgreement) {
        vb.apply {
            tvStatusTitle.setText(agreement.title)
            // A null description leaves the text null, which clears the view.
            tvStatusDesc.text = agreement.description?.run {
                fromHtml(this, FROM_HTML_MODE_LEGACY, null, null)
            }
            ivStatus.loadImage(agreement.image?:"")
        }

    }

    override fun getButtonActionTextResId() =
        R.string.vaccination_check_status
}
