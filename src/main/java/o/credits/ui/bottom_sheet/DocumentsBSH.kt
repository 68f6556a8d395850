package o.credits.ui.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.fendatro.chili2.view.modals.base.BaseFragmentBottomSheetDialogFragment
import extensions.setOnSingleClickListener
import extensions.visible
import o.credits.model.DocumentInfo
import o.credits.ui.credit.info.detail.CreditDetailFragment

/**
 * The documents are kept in the arguments bundle, so a sheet the system re-creates through the
 * no-argument constructor still has them; they are passed to the content fragment when it is
 * created.
 */
class DocumentsBSH() : BaseFragmentBottomSheetDialogFragment() {

    constructor(documents: List<DocumentInfo>) : this() {
        arguments = bundleOf(ARG_DOCUMENTS to documents)
    }

    private val _documents by lazy { requireArguments().getSerializable(ARG_DOCUMENTS) as List<DocumentInfo> }

    companion object {
        private const val ARG_DOCUMENTS = "ARG_DOCUMENTS"

        fun show(documents: List<DocumentInfo>, fragmentManager: FragmentManager) {
            DocumentsBSH(documents).show(fragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackButtonEnabled(true)
        setHideable(true)
        // The close icon may be absent. When present, it is made visible and closes the sheet.
        closeIconView?.apply {
            visible()
            setOnSingleClickListener { dismiss() }
        }
    }

    override fun createFragment(): CreditDetailFragment {
        return CreditDetailFragment(_documents)
    }
}
