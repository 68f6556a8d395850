/*
 * Shows documents in a RecyclerView as one kind of row and passes row clicks to the Listener.
 * Assigning allDocuments refills the held list and redraws every row.
 */
package o.credits.ui.credit.info.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.credits.model.DocumentInfo
import view.divider.vh.CoreViewHolder

class CreditDetailAdapter(
    val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * The setter empties and refills the existing list instead of swapping in the given one.
     */
    var allDocuments = mutableListOf<DocumentInfo>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // viewType is ignored, so every row gets a CreditDocumentVH.
        return CreditDocumentVH.create(parent) { listener.onDocumentClicked(it) }
    }

    override fun getItemCount(): Int = allDocuments.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is CreditDocumentVH) {
            // With three documents, only position 2 is passed as last.
            holder.onBind(allDocuments[position], position == allDocuments.size - 1)
        }
    }

    interface Listener {
        fun onDocumentClicked(documentInfo: DocumentInfo)
    }
}
