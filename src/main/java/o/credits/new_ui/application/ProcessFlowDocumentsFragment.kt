/*
 * Shows the credit documents passed in the fragment arguments as a checkable list and lets the
 * user confirm them. The documents are read lazily from the arguments and mapped to checked items
 * in onCreate. setupViews then attaches the adapter to the RecyclerView and wires the confirm
 * button. Every checkbox change re-evaluates whether confirm is enabled, and confirming commits
 * CreditApplicationConfirmed to the hosting ProcessFlow activity.
 */
package o.credits.new_ui.application

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import core.extension.setOnSingleClickListener
import core.extension.toDp
import core.pdf_viewer.PdfViewerActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentProcessFlowDocumentsBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CheckedDocumentInfo
import o.credits.model.DocumentInfo
import o.credits.model.toCheckedDocument
import o.credits.new_ui.process_flow.BaseProcessFlowFragment
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit
import o.credits.ui.application.list.DocAgreementsAdapter
import o.credits.utils.BottomSpaceItemDecorator

@FragmentInjector
class ProcessFlowDocumentsFragment : BaseProcessFlowFragment<FragmentProcessFlowDocumentsBinding>() {

    override val buttonsLinearLayout: LinearLayout? = null

    override val unclickableMask: View?
        get() = null

    /**
     * Built on first access; its callbacks are bound references to this fragment's own methods.
     */
    private val _adapter: DocAgreementsAdapter by lazy {
        DocAgreementsAdapter(
            onCheckedChange = ::onCheckedChange,
            onLinkClick = ::onLinkClick,
        )
    }

    private val documents: List<DocumentInfo>? by lazy {
        // The as? cast checks only that the value is a List. A missing or null argument gives null
        // here, which documentsAsChecked turns into an empty list.
        arguments?.getSerializable(ARG_CREDIT_DOCUMENT) as? List<DocumentInfo>
    }

    override fun inflateViewBinging(): FragmentProcessFlowDocumentsBinding {
        return FragmentProcessFlowDocumentsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter's data comes from the getter below, so it holds fresh CheckedDocumentInfo
        // objects built at creation time.
        _adapter.dataSources = documentsAsChecked
    }

    override fun onStart() {
        super.onStart()
        // The hosting activity must implement ProcessFlow, or this cast throws ClassCastException.
        val processFlow = (requireActivity() as ProcessFlow)
        processFlow.setToolbarNavIcon(R.drawable.ic_back)
        processFlow.setToolbarTitle(getString(R.string.documents))
    }

    /**
     * This getter recomputes on every access and gives a new mutable copy each time.
     */
    private val documentsAsChecked: List<CheckedDocumentInfo>
        get() = documents.orEmpty().map { it.toCheckedDocument() }.toMutableList()

    override fun setupViews() {
        vb.rvAgreements.adapter = _adapter
        // Adds a 20 unit gap, converted through toDp, under each document row.
        vb.rvAgreements.addItemDecoration(BottomSpaceItemDecorator(20.toDp()))

        vb.btnConfirm.setOnSingleClickListener {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.CreditApplicationConfirmed)
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    private fun onCheckedChange() {
        // Runs on every checkbox change, so the button is enabled only while the adapter reports
        // all documents confirmed.
        vb.btnConfirm.isEnabled = _adapter.isAllConfirmed()
    }

    private fun onLinkClick(link: String?) {
        // A null link is ignored, and no viewer opens.
        link?.let {
            PdfViewerActivity.start(
                context = requireContext(),
                linkToPdf = it,
                title = getString(R.string.documents),
                isShared = true,
            )
        }
    }

    companion object {
        const val ARG_CREDIT_DOCUMENT = "ARG_CREDIT_DOCUMENT"

        /**
         * A null list is stored as null, and the screen then shows no documents.
         */
        fun create(documents: List<DocumentInfo>?): ProcessFlowDocumentsFragment {
            return ProcessFlowDocumentsFragment().apply {
                arguments = bundleOf(ARG_CREDIT_DOCUMENT to documents)
            }
        }
    }

    override fun onBackPress() = true
}
