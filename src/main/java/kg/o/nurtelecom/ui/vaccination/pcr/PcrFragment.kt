/*
 * Shows the recent PCR tests as a list, together with a QR image taken from the view model.
 */
package kg.o.nurtelecom.ui.vaccination.pcr

import kg.o.nurtelecom.ui.vaccination.pcr.adapter.PcrTestAdapter

class PcrFragment : BasePcrFragment() {

    private val pcrAdapter = PcrTestAdapter()

    override fun setupViews() {
        super.setupViews()

        // The adapter is attached in setupViews, which runs before the observers in
        // subscribeToLiveData are registered.
        vb.rvPcrList.adapter = pcrAdapter
    }

    override fun subscribeToLiveData() {
        // Observing with the view's lifecycle stops updates once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.recentPcr.observe(viewLifecycleOwner) {
            pcrAdapter.setDataset(it)
        }

        viewModel.generatedQrDrawable.observe(viewLifecycleOwner) {
            vb.ivQr.setImageDrawable(it)
        }
    }
}
