/*
 * Lists the user's PCR tests and opens one when tapped. On view creation it wires the adapter and
 * swipe refresh, subscribes to the view model, then requests the history, so the first result
 * already has an observer. Fetched lists go straight into the adapter, and the refresh spinner
 * follows UpdateSwipeRefreshLayout events rather than stopping on its own. A tap does not navigate
 * here; it posts ShowPcrDetailFragment to the shared view model.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.history

import android.os.Bundle
import android.view.View
import core.extension.setPrimaryColor
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentPcrHistoryBinding
import kg.o.nurtelecom.model.VaccinationEvent
import kg.o.nurtelecom.network_api.moy_o.model.Pcr
import kg.o.nurtelecom.ui.vaccination.VaccinationVM
import kg.o.nurtelecom.ui.vaccination.base.BaseVaccinationFragment
import kg.o.nurtelecom.ui.vaccination.pcr.history.adapter.HistoryItemClickListener
import kg.o.nurtelecom.ui.vaccination.pcr.history.adapter.PcrHistoryAdapter

@FragmentInjector
class PcrHistoryFragment : BaseVaccinationFragment<FragmentPcrHistoryBinding, VaccinationVM>(
    VaccinationVM::class.java
), HistoryItemClickListener {

    /**
     * Built with the fragment as listener, so taps land in onHistoryItemClick.
     */
    private val pcrHistoryAdapter = PcrHistoryAdapter(this)

    override fun getToolbarText() = getString(R.string.pcr_history)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        viewModel.fetchPcrHistory()
    }

    override fun inflateViewBinging(): FragmentPcrHistoryBinding =
    FragmentPcrHistoryBinding.inflate(layoutInflater)

    override fun setupViews() = with(vb) {
        rvPcrs.adapter = pcrHistoryAdapter
        srlRoot.let {
            // Pulling down repeats the same fetch as the initial load.
            it.setOnRefreshListener { viewModel.fetchPcrHistory() }
            it.setPrimaryColor()
        }
    }

    override fun subscribeToLiveData() {
        viewModel.pcrHistory.observe(viewLifecycleOwner) {
            pcrHistoryAdapter.setDataset(it)
        }
        viewModel.event.observe(viewLifecycleOwner) {
            // Other event kinds are ignored here.
            when (it) {
                is VaccinationEvent.UpdateSwipeRefreshLayout -> {
                    vb.srlRoot.isRefreshing = it.isRefreshing
                }
                else -> {}
            }
        }
    }

    override fun onHistoryItemClick(pcrItem: Pcr) {
        viewModel.triggerEvent(
            ev = VaccinationEvent.ShowPcrDetailFragment(pcr = pcrItem)
        )
    }
}
