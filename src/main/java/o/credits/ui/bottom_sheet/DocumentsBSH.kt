package o.credits.ui.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fendatro.chili2.view.modals.base.BaseFragmentBottomSheetDialogFragment
import extensions.setOnSingleClickListener
import extensions.visible
import o.credits.model.DocumentInfo
import o.credits.ui.credit.info.detail.CreditDetailFragment

/**
 * The documents are held only in this instance and passed to the content fragment when it is
 * created.
 */
class DocumentsBSH(private val _documents: List<DocumentInfo>) : BaseFragmentBottomSheetDialogFragment() {

    companion object {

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
