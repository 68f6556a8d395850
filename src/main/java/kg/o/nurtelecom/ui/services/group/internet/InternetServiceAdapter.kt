/*
 * Shows internet services in a RecyclerView, split into a connected section and a not-connected
 * section, each opened by a header title. addItems turns the services into one flat list of (Type,
 * payload) pairs. getItemViewType returns the Type's number, onCreateViewHolder picks the holder
 * for it, and onBindViewHolder casts the payload to what that holder expects. Row clicks and
 * connect requests go to the Listener passed in at construction.
 */
package kg.o.nurtelecom.ui.services.group.internet

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.extensions.setHorizontalMargin

import core.extension.setBottomMargin
import core.extension.setTopMargin
import core.extension.toDp
import core.viewholder.UnsupportedViewHolder

import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.service.category.adapter.ServiceHeaderVH

import storage.database.lk.model.Service

import view.divider.vh.CoreViewHolder

class InternetServiceAdapter(var context: Context, private var listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Index of the first not-connected service row in items. It is set only by addItems, and only
     * when that section has rows. It is used to round the outer corners of that section.
     */
    private var firstPosition = 0

    private var lastPosition = 0

    /**
     * Each pair holds a Type and its payload: a title String for HEADER and a Service for the
     * other types.
     */
    private var items: MutableList<Pair<Type, Any>>

    init {
        items = mutableListOf()
    }

    interface Listener {
        fun onServiceClick(service: Service)

        fun onServiceConnect(service: Service)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            Type.HEADER.value -> ServiceHeaderVH.create(parent)
            Type.ACTIVE.value -> InternetActiveViewHolder.create(parent) { listener.onServiceClick(it) }
            Type.AVAILABLE.value -> InternetAvailableViewHolder.create(parent, { listener.onServiceClick(it) }, { listener.onServiceConnect(it) })
            else -> UnsupportedViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].first.value
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position]
        // Only not-connected rows use these flags. With rows at 4..6, the row at 4 gets first=true
        // and the row at 6 gets last=true.
        val first = firstPosition == position
        val last = lastPosition == position
        when (holder) {

            is ServiceHeaderVH -> {
                // Header payloads are the section title strings that addItems adds.
                holder.onBind(item.second as String)
                holder.apply {
                    itemView.setHorizontalMargin(16.toDp())
                    itemView.setTopMargin(8.toDp())
                    itemView.setBottomMargin(16.toDp())
                }
            }

            is InternetActiveViewHolder -> holder.onBind(item.second as Service)
            is InternetAvailableViewHolder -> holder.bind(item.second as Service, first, last)
        }
    }

    fun addItems(items: List<Service>) {
        // The list is rebuilt, not appended to: old rows are dropped and notifyDataSetChanged then
        // redraws everything.
        this.items.clear()
        // The connected services are copied into a mutable list so they can be sorted. sortWith is
        // stable, so services that are equal in isUnlimited keep their input order.
        val active = items.filter { it.connected }.toMutableList()
        if (active.isNotEmpty()) {
            // Limited services go before unlimited ones
            active.sortWith(Comparator { service, service2 ->
                service.isUnlimited().compareTo(service2.isUnlimited())
            })
            this.items.add(Pair(Type.HEADER, context.resources.getString(R.string.active)))
            active.forEach {
                this.items.add(Pair(Type.ACTIVE, it))
            }
        }

        val available = items.filter { !it.connected }
        if (available.isNotEmpty()) {
            this.items.add(Pair(Type.HEADER, context.resources.getString(R.string.available)))
            // Example: 2 connected and 3 not-connected services give header 0, active rows 1-2 and
            // header 3. So firstPosition is 4 and, after the loop, lastPosition is 6.
            firstPosition = this.items.size
            available.forEach {
                this.items.add(Pair(Type.AVAILABLE, it))
            }
            lastPosition = this.items.size - 1
        }
        notifyDataSetChanged()
    }

    /**
     * These value numbers are also the RecyclerView view types. Any other view type gets
     * UnsupportedViewHolder.
     */
    enum class Type(var value: Int) {
        HEADER(1),
        ACTIVE(2),
        AVAILABLE(3)
    }
}
