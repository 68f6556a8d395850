/*
 * Shows tariffs grouped under title rows. Each row is stored as a pair of view type and payload,
 * where the payload is a String title or a SaimaTariff. addMyTariff replaces the whole list with
 * one titled tariff, while addData appends a titled section, so sections accumulate until
 * clearData is called.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.SaimaTariff

class SaimaTariffAdapter(
    private val listener: SaimaTariffListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var tariffs = arrayListOf<Pair<Int, Any>>()

    companion object {
        const val ITEM_TITLE = 1
        const val ITEM_TARIFF = 2
    }

    /**
     * Any view type other than ITEM_TITLE gets a tariff holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ITEM_TITLE -> SaimaTitleVH.create(parent)
            else -> SaimaTariffVH.create(parent)
        }

    override fun getItemCount(): Int = tariffs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the pair's view type matching the holder that was created for it.
        when (holder) {
            is SaimaTitleVH -> holder.onBind(tariffs[position].second as String)
            is SaimaTariffVH -> holder.onBind(tariffs[position].second as SaimaTariff, listener)
        }
    }

    override fun getItemViewType(position: Int): Int = tariffs[position].first

    fun addMyTariff(myTariff: SaimaTariff, title: String) {
        tariffs.clear()
        tariffs.add(ITEM_TITLE to title)
        tariffs.add(ITEM_TARIFF to myTariff)
        notifyDataSetChanged()
    }

    fun clearData() {
        tariffs.clear()
        notifyDataSetChanged()
    }

    fun addData(dataSet: List<SaimaTariff>, title: String) {
        // An empty data set adds nothing, not even its title row.
        if (dataSet.isEmpty()) return
        tariffs.add(ITEM_TITLE to title)
        dataSet.map {
            tariffs.add(ITEM_TARIFF to it)
        }
        notifyDataSetChanged()
    }

}
