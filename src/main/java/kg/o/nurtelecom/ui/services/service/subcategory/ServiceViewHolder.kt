/*
 * Draws one service row with the service name as its title, the service title as its subtitle, and
 * a background chosen by whether the row is first or last. create inflates the layout and attaches
 * a single-click listener once. That listener reads the holder's current service at click time, so
 * bind must have run before any click.
 */
package kg.o.nurtelecom.ui.services.service.subcategory

import android.view.ViewGroup

import core.extension.inflate
import core.extension.setOnSingleClickListener

import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorBinding
import kg.o.nurtelecom.ui.services.service.BaseServiceVH

import storage.database.lk.model.Service

class ServiceViewHolder(private val binding: ItemNavigatorBinding) :
    BaseServiceVH<Service>(binding.root) {

    lateinit var service: Service

    override fun bind(item: Service, isFirst: Boolean, isLast: Boolean) {
        service = item

        with(binding.baseCellView) {
            setTitle(item.name)
            setSubtitle(item.title)
            renderBackgroundDrawable(isFirst, isLast, this)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (Service) -> Unit): ServiceViewHolder {
            val binding = ItemNavigatorBinding.bind(parent.inflate(R.layout.item_navigator))
            val holder = ServiceViewHolder(binding)

            // The click reads holder.service at tap time, so a recycled holder reports its latest
            // bound service.
            binding.baseCellView.setOnSingleClickListener { onClick.invoke(holder.service) }

            return holder
        }
    }
}
