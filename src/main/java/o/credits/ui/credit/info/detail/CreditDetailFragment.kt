/*
 * Shows a credit's documents as a list inside a bottom sheet and opens a tapped document in the
 * PDF viewer. The documents go from the secondary constructor into the arguments bundle. They are
 * read back lazily when the view is set up and handed to the adapter. Taps come back from the
 * adapter through onDocumentClicked.
 */
package o.credits.ui.credit.info.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import bottom_sheet.BottomSheetContentFragment
import core.pdf_viewer.PdfViewerActivity
import o.credits.R
import o.credits.databinding.FragmentCreditDetailBinding
import o.credits.model.DocumentInfo
import o.credits.ui.credit.info.adapter.CreditDetailAdapter

class CreditDetailFragment() : BottomSheetContentFragment<FragmentCreditDetailBinding>(), CreditDetailAdapter.Listener {

    /**
     * The documents go into the arguments bundle, so a fragment the system re-creates through the
     * no-argument constructor reads them back.
     */
    constructor(documents: List<DocumentInfo>) : this() {
        arguments = bundleOf(ARG_DOCUMENTS to documents)
    }

    /**
     * The first read happens in setupView. If no arguments were set, requireArguments throws
     * there. The cast to the list type is unchecked.
     */
    private val documents by lazy { requireArguments().getSerializable(ARG_DOCUMENTS) as List<DocumentInfo> }

    private lateinit var _adapter: CreditDetailAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, with this fragment as its click listener.
        _adapter = CreditDetailAdapter(this)
        setupView()
    }
    
    private fun setupView() {
        with(vb) { 
            rvDetails.adapter = _adapter
            // The adapter gets a fresh mutable copy, so its edits never reach the cached documents
            // list.
            _adapter.allDocuments = documents.toMutableList()
        }
    }

    override fun inflateViewBinging() =
        FragmentCreditDetailBinding.inflate(layoutInflater)

    override fun onDocumentClicked(documentInfo: DocumentInfo) {
        // A document whose link is null is ignored, and no viewer opens.
        documentInfo.link?.let { 
            // Every document opens under the same generic documents title, not its own name.
            PdfViewerActivity.start(requireContext(), it, getString(R.string.documents), true)
        }
    }

    companion object {
        private const val ARG_DOCUMENTS = "ARG_DOCUMENTS"
    }
}
