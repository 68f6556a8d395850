/*
 * Binds one EdsDocument to a checkbox row: it shows the item's linked text, mirrors and writes
 * back its checked flag, and opens tapped links in the PDF viewer. The adapter creates holders
 * through getInstance, which attaches the shared listener that is told after each user toggle.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import core.pdf_viewer.PdfViewerActivity
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.databinding.ItemEdsDocumentBinding
import kg.nurtelecom.card_issuance.model.EdsDocument

class EdsItemViewHolder(private val binding: ItemEdsDocumentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var onCheckedChange: EdsListAdapter.OnChangeCheckedListener? = null

    fun getBinding(): ItemEdsDocumentBinding {
        return binding
    }

    fun onBind(item: EdsDocument) = with(binding.cbAgreement) {
        // A null text leaves the title from the previously bound item in place on a recycled row.
        item.textWithHtmlLink?.let { setTitle(it) }
        // Drops the previous document's listener, so setting this state doesn't change that document.
        setOnCheckChangeListener { _, _ -> }
        isChecked = item.isChecked
        // Writes the toggle into the item itself, so the adapter's isAllConfirmed sees it, and
        // then tells the shared listener.
        setOnCheckChangeListener { _, isChecked ->
            item.isChecked = isChecked
            onCheckedChange?.onCheckedChange()
        }
        onUrlClick {
            PdfViewerActivity.start(itemView.context, it)
        }
    }

    companion object {
        fun getInstance(
            viewGroup: ViewGroup,
            onCheckedChange: EdsListAdapter.OnChangeCheckedListener
        ): EdsItemViewHolder {
            return EdsItemViewHolder(
                ItemEdsDocumentBinding.bind(viewGroup.inflate(R.layout.item_eds_document))
            ).apply {
                this.onCheckedChange = onCheckedChange
            }
        }
    }
}
