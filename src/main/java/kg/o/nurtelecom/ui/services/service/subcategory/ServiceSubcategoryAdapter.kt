/*
 * Shows a list of services with two row styles and lets the user open a service or connect to it.
 * setList or updateItems fill the inherited items list with pairs of view type and service, then
 * redraw the whole list. onCreateViewHolder picks the holder from that view type, and
 * onBindViewHolder binds each service with flags for the first and last row. Taps on a row go to
 * the inherited listener, and connect taps go to the constructor callback.
 */
package kg.o.nurtelecom.ui.services.service.subcategory

import android.view.ViewGroup

import o.search.SearchAdapter

import storage.database.lk.model.Service

import view.divider.vh.CoreViewHolder

class ServiceSubcategoryAdapter(
    private val onServiceConnectClick: (Service) -> Unit,
) : SearchAdapter() {

    enum class Type(var value: Int) {
        SERVICE(1),
        ACTIVE(2),
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> = when (viewType) {
        Type.SERVICE.value -> ConnectServiceViewHolder.create(
            parent,
            { service -> listener.onItemClick(service) },
            { service -> onServiceConnectClick.invoke(service) },
        )
        Type.ACTIVE.value -> ServiceViewHolder.create(parent) { listener.onItemClick(it) }
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val isLastPosition = position == items.size - 1
        val isFirstPosition = position == 0
        // This check runs after the flags are computed, so on an empty list isLastPosition
        // compares against -1.
        if (items.isEmpty()) {
            return
        }

        when (holder) {
            is ConnectServiceViewHolder -> holder.bind(items[position].second as Service, isFirstPosition, isLastPosition)
            is ServiceViewHolder -> holder.bind(items[position].second as Service, isFirstPosition, isLastPosition)
        }

        // Only the holder bound at the last position is marked not recyclable.
        holder.setIsRecyclable(!isLastPosition)
    }

    fun setList(items: List<Service>, isActive: Boolean) {
        this.items.clear()
        // With isActive true, every pair becomes (2, service), so every row is a ServiceViewHolder
        // with no connect action.
        val type = if (isActive) Type.ACTIVE else Type.SERVICE
        items.forEach {
            this.items.add(type.value to it)
        }

        notifyDataSetChanged()
    }

    /**
     * Every item is tagged SERVICE, and a null element throws NullPointerException through !!.
     */
    override fun updateItems(items: List<Any?>) {
        this.items.clear()
        items.forEach {
            this.items.add(Type.SERVICE.value to it!!)
        }

        notifyDataSetChanged()
    }
}
