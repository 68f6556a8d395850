/*
 * Shows the status screen for the INN-not-found case. It hides the QR switch and its label. Its
 * button opens the main screen on the LK tab instead of refreshing.
 */
package kg.o.nurtelecom.ui.vaccination.statuses

import core.extension.gone
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.o.nurtelecom.R

class InnNotFoundFragment : BaseVaccinationStatusFragment() {

    override fun onActionButtonClick() {
        requireActivity().openMainFragment(TargetTabs.LK)
    }

    override fun setupViews() {
        super.setupViews()

        vb.tvSwitchQr.gone()
        vb.switchQr.gone()
    }

    override fun getButtonActionTextResId() = R.string.go_to_main
}
