/*
 * Shows a list of SaimaService items, one OTVViewHolder per item, and gives each holder the shared
 * listener and a flag for whether it is the final row.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.SaimaService

class OTVAdapter(private val listener: OTVListener?) :
    RecyclerView.Adapter<OTVViewHolder>() {
    var services = arrayListOf<SaimaService>()
        set(value) {
            // The adapter keeps its own list: the new items are copied into it, and then every row
            // is redrawn.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OTVViewHolder {
        return OTVViewHolder.create(parent)
    }

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: OTVViewHolder, position: Int) {
        holder.bind(services[position], listener, position == services.size - 1)
    }

}
