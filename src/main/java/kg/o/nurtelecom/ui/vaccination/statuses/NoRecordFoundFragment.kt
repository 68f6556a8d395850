/*
 * Shows the status screen for when no vaccination record is found. It adds a visible refresh link.
 * Its button opens the view model's sign-up URL in a simple web activity and does nothing when
 * that URL is null.
 */
package kg.o.nurtelecom.ui.vaccination.statuses

import core.extension.visible
import kg.o.nurtelecom.R
import web_browser.simple.SimpleWebActivity

class NoRecordFoundFragment : BaseVaccinationStatusFragment() {

    override fun setupViews() {
        super.setupViews()

        vb.tvRefresh.visible()
    }

    override fun onActionButtonClick() {
        viewModel.getVaccinationSignUpUrl()?.also {
            SimpleWebActivity.start(requireContext(), it)
        }
    }

    override fun getButtonActionTextResId() =
        R.string.vaccination_sign_up
}
