/*
 * Reuses the PCR layout to show a single status instead of a list. It hides the list and the QR
 * image, then shows the status panel filled from the description the view model holds at setup
 * time.
 */
package kg.o.nurtelecom.ui.vaccination.pcr

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.StatusDescription
import core.extension.gone
import core.extension.loadImage
import core.extension.visible

@FragmentInjector
class PcrStatusFragment : BasePcrFragment() {

    override fun setupViews() {
        super.setupViews()
        hidePcrInfoViews()
        setupPcrStatus(viewModel.getPcrDescription())
    }

    private fun hidePcrInfoViews() = with(vb) {
        rvPcrList.gone()
        ivQr.gone()
    }

    private fun setupPcrStatus(status: StatusDescription?) {
        with(vb) {
            clPcrStatus.visible()

            // If there is no description, the panel still becomes visible but keeps the image and
            // text it has from the layout.
            status?.let { statusDescription ->
                ivImage.loadImage(statusDescription.image.orEmpty())
                tvTitle.setText(statusDescription.title)
                tvDescription.setText(statusDescription.description)
            }
        }
    }
}
