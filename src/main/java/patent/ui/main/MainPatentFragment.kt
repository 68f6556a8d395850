/*
 * Lists the user's patents and routes from them to the details and requisite input screens.
 * Creating the view starts fetchPatents, and the observers set up in subscribeToLiveData react to
 * three view model streams. A non-empty patents list fills the adapter, while an empty one or a
 * UserNotTaxPayer event shows the empty state. Tapping a row only asks the view model for a
 * payment code, and the fragment navigates to the details screen when the patent LiveData emits a
 * value.
 */
package patent.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.observe
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.patent.R
import kg.o.nurtelecom.patent.databinding.FragmentMainPatentBinding
import patent.di.component.DaggerPatentComponent
import patent.network.model.Patent
import patent.network.model.PatentEvent
import patent.ui.PatentsVM
import patent.ui.main.adapter.PatentsAdapter

@FragmentInjector
class MainPatentFragment : NavigatedBaseFragment<FragmentMainPatentBinding, PatentsVM>(PatentsVM::class.java),
    PatentsAdapter.Listener {
    override var analyticsScreenTag: String? = "odengi_patent_main"

    /**
     * Built with this fragment as its listener, so row taps reach onItemClick.
     */
    val adapter = PatentsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchPatents()
    }

    override fun setupViews() {
        vb.rvPatents.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because inside apply a bare adapter would resolve
            // to the RecyclerView's own property.
            adapter = this@MainPatentFragment.adapter
        }
        vb.btn.setOnSingleClickListener { navigateTo(MainPatentFragmentDirections.toMainRequisiteInputFragment()) }
    }

    override fun subscribeToLiveData() {
        with(viewModel) {
            patents.nonNull().observe(viewLifecycleOwner) { handlePatents(it) }
            event.nonNull().observe(viewLifecycleOwner) { handleEvent(it!!) }
            patent.nonNull().observe(viewLifecycleOwner) { navigateToDetail(it) }
        }
    }

    private fun navigateToDetail(patent: Patent) {
        navigateTo(MainPatentFragmentDirections.toPatentDetailsFragment(patent))
        // Clearing the value keeps the nonNull-filtered observer from navigating again when
        // LiveData redelivers its last value to a new observer, for example after returning to
        // this screen.
        viewModel.patent.value = null
    }

    private fun handlePatents(patents: List<Patent>) {
        if (patents.isNotEmpty()) showPatents(patents) else setPatentsEmptyState()
    }

    private fun handleEvent(event: PatentEvent) {
        when (event) {
            is PatentEvent.UserNotTaxPayer -> setPatentsEmptyState()
            is PatentEvent.Notification -> activity?.showMessage(event.message)
            else -> {}
        }
    }

    private fun showPatents(patents: List<Patent>) {
        vb.tvYourPatents.visible()
        adapter.addItems(patents)
    }

    private fun setPatentsEmptyState() {
        vb.emptyContainer.visible()
        vb.tvYourPatents.gone()
        vb.rvPatents.gone()
        vb.btnToGns.visible()
        // The listener is set each time the empty state is shown and opens the gns_url string with
        // an ACTION_VIEW intent.
        vb.btnToGns.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.gns_url))))
        }
    }

    /**
     * No navigation happens here; it starts only once the view model's patent LiveData emits.
     */
    override fun onItemClick(patent: Patent) = viewModel.fetchPaymentCode(patent)

    override fun performAndroidInjection() {
        DaggerPatentComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentMainPatentBinding.inflate(layoutInflater)
}
