/*
 * Feeds a list of options to a RecyclerView and forwards each row tap to a Listener. Rows are
 * built by ServiceSelectorVH, and the click lambda is wired here once for each created holder.
 */
package wallet.ui.scanner.bottom_sheet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.bottom_sheets.Option

class ServiceSelectorAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<ServiceSelectorVH>() {

    private val items: MutableList<Option<*>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceSelectorVH {
        return ServiceSelectorVH.create(parent) { item ->
            listener.onItemSelected(item)
        }
    }

    override fun onBindViewHolder(holder: ServiceSelectorVH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun addItems(list: List<Option<*>>) {
        // Replaces the contents rather than appending, and the whole list is redrawn because no
        // per-item change is reported.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemSelected(selectedItem: Option<*>)
    }
}
