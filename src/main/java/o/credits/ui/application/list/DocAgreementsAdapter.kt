/*
 * Holds the agreement documents shown in AgreementsVH rows and reports whether every one is
 * checked. The rows write check state back into these same item objects, so isAllConfirmed
 * reflects the user's taps.
 */
package o.credits.ui.application.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.credits.model.CheckedDocumentInfo
import view.divider.vh.CoreViewHolder

class DocAgreementsAdapter(
    private val onCheckedChange: () -> Unit,
    private val onLinkClick: (String) -> Unit
) :
        RecyclerView.Adapter<CoreViewHolder<in CheckedDocumentInfo>>() {

    private val dataSourceList: MutableList<CheckedDocumentInfo> = mutableListOf()

    /**
     * Assigning copies the given list into the internal one and redraws every row; the getter
     * returns the internal list itself.
     */
    var dataSources: List<CheckedDocumentInfo>
        get() = dataSourceList
        set(value) {
            dataSourceList.clear()
            dataSourceList.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<CheckedDocumentInfo> =
            AgreementsVH.create(parent, onCheckedChange, onLinkClick)

    override fun getItemCount(): Int = dataSources.size

    override fun onBindViewHolder(holder: CoreViewHolder<in CheckedDocumentInfo>, position: Int) {
        // The second argument is true only for the final row, for example position 2 of 3 items.
        holder.onBind(dataSources[position], dataSources.size - 1 == position)
    }

    fun isAllConfirmed(): Boolean {
        // An empty list returns true, so having no documents counts as confirmed.
        return dataSources.all { it.isChecked }
    }
}
