/*
 * Feeds a RecyclerView with SaimaService rows, handing each ServicesVH its position-derived first
 * and last flags plus the shared isAuthorize flag; the holders report clicks to the Listener given
 * here.
 */
package kg.nurtelecom.saima_account.ui.services.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.saima_account.domain.SaimaService

class ServicesAdapter(private val listener: Listener) : RecyclerView.Adapter<ServicesVH>() {
    var items: MutableList<SaimaService> = mutableListOf()
    var isAuthorize: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServicesVH.create(parent, listener)

    override fun onBindViewHolder(holder: ServicesVH, position: Int) {
        // In a one-item list, position 0 is both first and last, and the holder draws that row as
        // a single rounded cell.
        val isLast = position == itemCount - 1
        val isFirst = position == 0
        holder.onBind(items[position], isFirst, isLast, isAuthorize)
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the whole list and redraws every row. isAuthorize is read only at bind time, so set
     * it before calling this.
     */
    fun insert(services: List<SaimaService>) {
        items.clear()
        items.addAll(services)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onServiceClick(servicesSaima: SaimaService)
        fun onServiceConnect(servicesSaima: SaimaService)
    }
}
