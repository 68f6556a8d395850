/*
 * Binds a replaceable list of PCR records to rows that each use their own view holder.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.Pcr

class PcrTestAdapter : RecyclerView.Adapter<PcrTestVH>() {

    private var dataset = listOf<Pcr>()

    fun setDataset(list: List<Pcr>?) {
        // A null list is stored as an empty one, which leaves zero rows.
        dataset = list ?: listOf()
        // The whole list is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PcrTestVH.create(parent)
    override fun onBindViewHolder(holder: PcrTestVH, position: Int) = holder.onBind(dataset[position])
    override fun getItemCount() = dataset.size
}
