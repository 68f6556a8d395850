/*
 * Shows DocumentInfo entries in a RecyclerView using CreditDocumentVH rows. A row click is passed
 * on as its document to the listener's onDocumentClicked. Setting documents copies the given list
 * into documentItems and redraws all rows.
 */
package o.credits.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import o.credits.model.DocumentInfo
import o.credits.ui.credit.info.adapter.CreditDocumentVH

import view.divider.vh.CoreViewHolder

class DocumentListAdapter(val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {
    private val documentItems: MutableList<DocumentInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // The lambda only forwards the clicked document, keeping the row unaware of this adapter's
        // Listener type.
        return CreditDocumentVH.create(parent) { document -> listener.onDocumentClicked(document) }
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is CreditDocumentVH) {
            // Holders of any other type are skipped. The flag is true only at position
            // documents.size - 1.
            holder.onBind(documents[position], position == documents.size - 1)
        }
    }

    /**
     * Reads and writes both go through documentItems. Later changes to the assigned list do not
     * reach the adapter.
     */
    var documents: List<DocumentInfo>
        get() = documentItems
        set(value) {
            documentItems.clear()
            documentItems.addAll(value)
            notifyDataSetChanged()
        }

    interface Listener {
        fun onDocumentClicked(document: DocumentInfo)
    }
}
