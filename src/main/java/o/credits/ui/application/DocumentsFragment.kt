/*
 * Shows the signed documents of the issuance passed in navigation arguments as a checkable list,
 * and enables the confirm button only when the adapter reports every item confirmed. Confirming
 * sends a true result under DOCUMENT_CONFIRMATION_RESULT and pops back, while tapping a document
 * link opens it in the PDF viewer.
 */
package o.credits.ui.application

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import core.extension.setNavigationResult
import core.extension.toDp
import core.pdf_viewer.PdfViewerActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentDocumentsBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.CheckedDocumentInfo
import o.credits.model.toCheckedDocument
import o.credits.ui.application.list.DocAgreementsAdapter
import o.credits.utils.BottomSpaceItemDecorator

@FragmentInjector
class DocumentsFragment :
    NavigatedBaseFragment<FragmentDocumentsBinding, ApplicationConfirmationVM>(ApplicationConfirmationVM::class.java) {
    private val args: DocumentsFragmentArgs by navArgs()

    /**
     * Created lazily so onCreate can fill it before the view exists; the adapter calls back
     * onCheckedChange and onLinkClick.
     */
    private val adapter by lazy {
        DocAgreementsAdapter(::onCheckedChange, ::onLinkClick)
    }

    override fun inflateViewBinging() = FragmentDocumentsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled in onCreate rather than per view, so a recreated view reuses the same adapter
        // data.
        adapter.dataSources = getDocumentsAsChecked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    private fun getDocumentsAsChecked(): MutableList<CheckedDocumentInfo> {
        // A null signedDocuments list yields an empty mutable list, so the adapter never gets
        // null.
        return args.issuanceInfo.signedDocuments?.asSequence()?.map { it.toCheckedDocument() }
            ?.toMutableList() ?: mutableListOf()
    }

    override fun setupViews() {
        with(vb) {
            rvAgreements.adapter = adapter
            rvAgreements.addItemDecoration(BottomSpaceItemDecorator(20.toDp()))
            btnConfirm.setOnSingleClickListener { onConfirmClick() }
        }
    }

    private fun onConfirmClick() {
        setNavigationResult(DOCUMENT_CONFIRMATION_RESULT, true)
        popBack()
    }

    private fun initToolbar() {
        vb.ctLayout.initToolbar(
            ChiliToolbar.Configuration(
                requireActivity(), getString(R.string.documents),
                isNavigateUpButtonEnabled = true,
                leftIcon = R.drawable.chili_ic_back_arrow
            )
        )
    }

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    fun onCheckedChange() {
        // Rechecked on each checkbox change, so the button is enabled only while all items are
        // confirmed.
        vb.btnConfirm.isEnabled = adapter.isAllConfirmed()
    }

    fun onLinkClick(link: String?) {
        // A null link is ignored; otherwise the PDF viewer opens with the documents title.
        link?.let { PdfViewerActivity.start(requireContext(), it, getString(R.string.documents), true) }
    }

    companion object {
        const val DOCUMENT_CONFIRMATION_RESULT = "document_confirmation_result"
    }
}
