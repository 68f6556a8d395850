/*
 * Feeds services into a RecyclerView and picks one of two cell types for each item by whether its
 * icon list is empty. addItems replaces the whole list and redraws it.
 */
package kg.nurtelecom.tariffs.ui.bottom_sheets.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.tariffs.model.Orientation
import kg.nurtelecom.tariffs.model.Service

class ServiceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<Service> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Orientation.VERTICAL.value)
            WithIconServiceVH.create(parent)
        else WithoutIconServiceVH.create(parent)
    }

    /**
     * Neighbours are checked through getItemViewType, which gives VERTICAL for positions off the
     * list. For three icon-less items, the first is bound with isFirst true, the last with isLast
     * true, and the middle with both false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WithIconServiceVH -> {
                holder.onBind(items[position])
            }
            is WithoutIconServiceVH -> {
                holder.onBind(
                    items[position],
                    getItemViewType(position - 1) != Orientation.HORIZONTAL.value,
                    getItemViewType(position + 1) != Orientation.HORIZONTAL.value
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only an empty, non-null icon list counts as HORIZONTAL. A null list makes `null == true`
     * false and so falls to VERTICAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position)?.icons?.isEmpty() == true)
            Orientation.HORIZONTAL.value
        else Orientation.VERTICAL.value
    }

    fun addItems(services: ArrayList<Service>) {
        items.clear()
        items.addAll(services)
        notifyDataSetChanged()
    }
}
