/*
 * Feeds a RecyclerView with vaccination records and falls back to one placeholder row when there
 * are none. setData replaces the whole list and redraws. The item count and view type both depend
 * only on whether the list is empty, so onCreateViewHolder builds either a VaccinationVH for every
 * row or a single empty holder.
 */
package kg.o.nurtelecom.ui.vaccination.vaccine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.network_api.moy_o.model.Vaccination

class VaccinationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var vaccinations: List<Vaccination> = listOf()

    /**
     * A null list is treated as empty, which switches the adapter to its single placeholder row.
     */
    fun setData(list: List<Vaccination>?) {
        vaccinations = list ?: listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VACCINATION_VIEW_TYPE -> VaccinationVH.create(parent)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    /**
     * On an empty list the placeholder holder fails the safe cast, so vaccinations[0] is never
     * read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? VaccinationVH)?.bind(vaccinations[position])
    }

    // An empty list still shows a single placeholder item
    override fun getItemCount(): Int {
        return if (vaccinations.isNotEmpty()) vaccinations.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (vaccinations.isNotEmpty()) VACCINATION_VIEW_TYPE else EMPTY_VIEW_TYPE
    }

    private companion object {
        const val EMPTY_VIEW_TYPE = 0
        const val VACCINATION_VIEW_TYPE = 1
    }
}
