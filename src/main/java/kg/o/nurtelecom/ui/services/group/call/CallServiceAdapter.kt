/*
 * Shows call services as a list in sections. addItems splits services into connected and
 * not-connected groups, puts a text header before each group that is not empty, and stores every
 * row as a Type tag plus its payload. getItemViewType passes the tag's number to
 * onCreateViewHolder, which builds the matching holder and routes its clicks to the Listener.
 * onBindViewHolder casts the payload back according to the holder's class. With no rows, a single
 * placeholder row shows the empty-list message.
 */
package kg.o.nurtelecom.ui.services.group.call

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.extensions.setHorizontalMargin
import core.extension.setBottomMargin
import core.extension.setTopMargin
import core.extension.toDp
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.services.service.category.adapter.ServiceHeaderVH
import storage.database.lk.model.Service
import view.divider.vh.CoreViewHolder

class CallServiceAdapter(var context: Context, private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Each row pairs its Type with a String header title or a Service, and onBindViewHolder casts
     * the payload by holder class. HEADER must always carry a String, and ACTIVE and AVAILABLE
     * must carry a Service, or the cast throws.
     */
    private val items = mutableListOf<Pair<Type, Any>>()
    /**
     * Marks the start and end of the not-connected run. Only addItems sets these values, and only
     * CallAvailableViewHolder receives them, as its first and last flags.
     */
    private var firstPosition = 0
    private var lastPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            Type.HEADER.value -> ServiceHeaderVH.create(parent)

            Type.ACTIVE.value -> CallActiveViewHolder.create(parent) {
                listener.onServiceClick(it)
            }

            Type.AVAILABLE.value -> CallAvailableViewHolder.create(
                parent,
                onClick = {
                    listener.onServiceClick(it)
                },
                onConnect = {
                    listener.onServiceConnect(it)
                }
            )

            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, so the placeholder holder from the else branch is
        // shown.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 0 matches no Type and selects the empty-list holder
        return if (items.isEmpty()) 0 else items[position].first.value
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // These flags are computed for every row but are passed only to CallAvailableViewHolder.
        val isFirst = firstPosition == position
        val isLast = lastPosition == position

        when (holder) {
            is ServiceHeaderVH -> {
                holder.onBind(items[position].second as String)
                holder.itemView.apply {
                    setHorizontalMargin(16.toDp())
                    setTopMargin(8.toDp())
                    setBottomMargin(16.toDp())
                }
            }
            is CallActiveViewHolder -> holder.onBind(items[position].second as Service)
            is CallAvailableViewHolder -> holder.bind(
                items[position].second as Service,
                isFirst,
                isLast
            )
            is ItemEmptyHolder -> holder.onBind(context.getString(R.string.empty_list))
        }
    }

    fun addItems(items: List<Service>) {
        this.items.clear()
        // sortedBy is stable, so limited connected services come first and unlimited ones last,
        // and each group keeps its input order.
        val activePackages =
            items.filter { it.connected }.sortedBy { if (it.isUnlimited()) 1 else 0 }
        val availablePackages = items.filter { !it.connected }

        if (activePackages.isNotEmpty()) {
            this.items.add(Pair(Type.HEADER, context.resources.getString(R.string.active)))
            activePackages.forEach {
                this.items.add(Pair(Type.ACTIVE, it))
            }
        }

        if (availablePackages.isNotEmpty()) {
            this.items.add(Pair(Type.HEADER, context.resources.getString(R.string.available)))
            // For example, two connected and three not-connected services give header 0, rows 1-2,
            // header 3 and rows 4-6, so firstPosition is 4 and lastPosition is 6.
            firstPosition = this.items.size
            availablePackages.forEach {
                this.items.add(Pair(Type.AVAILABLE, it))
            }
            lastPosition = this.items.size - 1
        }
        // The whole list is rebuilt on each call, so every row is refreshed rather than a range.
        notifyDataSetChanged()
    }

    enum class Type(var value: Int) {
        HEADER(1),
        ACTIVE(2),
        AVAILABLE(3),
    }

    interface Listener {
        fun onServiceClick(service: Service)
        fun onServiceConnect(service: Service)
    }
}
