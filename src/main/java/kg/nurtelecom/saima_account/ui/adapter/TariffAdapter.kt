/*
 * Feeds a tariff's icons into a RecyclerView, with one SaimaTariffIconsViewHolder per icon and a
 * single view type.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.SaimaTariffIcon

class TariffAdapter : RecyclerView.Adapter<SaimaTariffIconsViewHolder>() {

    /**
     * The setter copies the given items into the existing list rather than replacing it, then
     * redraws all rows; changing the list directly would skip that refresh.
     */
    var tariffs = ArrayList<SaimaTariffIcon>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaimaTariffIconsViewHolder {
        return SaimaTariffIconsViewHolder.create(parent)
    }

    override fun getItemCount(): Int = tariffs.size

    override fun onBindViewHolder(holder: SaimaTariffIconsViewHolder, position: Int) {
        return holder.bind(tariffs[position])
    }
}
