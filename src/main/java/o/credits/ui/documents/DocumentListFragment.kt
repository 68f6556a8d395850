/*
 * Shows the signed documents of one credit application as a list and opens a tapped document in a
 * PDF viewer. When the view is created, it asks the view model to load the application using the
 * id from the navigation arguments. The application observer then fills the adapter with that
 * application's signed documents. Taps come back through the adapter's Listener callback, and
 * notification events from the view model are shown as messages.
 */
package o.credits.ui.documents

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.observe
import core.extension.showMessage
import core.pdf_viewer.PdfViewerActivity

import kg.o.nurtelecom.annotation.FragmentInjector

import o.credits.R
import o.credits.databinding.FragmentDocumentListBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.DocumentInfo
import o.credits.model.Event
import o.credits.new_ui.application.top_card.TopcardsConfirmationVM
import o.credits.ui.adapter.DocumentListAdapter

@FragmentInjector
class DocumentListFragment : NavigatedBaseFragment<FragmentDocumentListBinding, TopcardsConfirmationVM>(
    TopcardsConfirmationVM::class.java
), DocumentListAdapter.Listener {

    /**
     * Assigned in setupViews, and the application observer writes into it, so it must be set
     * before any application value arrives or lateinit access throws.
     */
    private lateinit var adapter: DocumentListAdapter
    private val args: DocumentListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the id was absent from the arguments, it arrives here as 0.
        viewModel.getApplicationAndDocuments(args.applicationId)
        initToolbar()
    }

    override fun setupViews() {
        adapter = DocumentListAdapter(this)
        vb.rvDocuments.adapter = adapter
        vb.rvDocuments.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun subscribeToLiveData() = with(viewModel) {
        resetEvents()
        event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> requireActivity().showMessage(it.message)
                else -> return@observe
            }
        }

        application.nonNull().observe(viewLifecycleOwner) {
            // A null application or null document list leaves the adapter unchanged; otherwise a
            // mutable copy of the list replaces its contents.
            it?.signedDocuments?.let { documents -> adapter.documents = documents.toMutableList() }
        }
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentDocumentListBinding {
        return FragmentDocumentListBinding.inflate(layoutInflater)
    }

    override fun onDocumentClicked(document: DocumentInfo) {
        // A document without a link is ignored, so nothing opens.
        val link = document.link ?: return
        PdfViewerActivity.start(
            requireContext(),
            link,
            getString(R.string.documents),
            true
        )
    }

    private fun initToolbar() {
        vb.ctLayout.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                isNavigateUpButtonEnabled = true
            )
        )
    }
}
