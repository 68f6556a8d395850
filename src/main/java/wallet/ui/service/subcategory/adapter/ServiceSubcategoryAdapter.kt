/*
 * Turns a mixed list of SubCategory and Service objects into typed RecyclerView rows: sorted
 * subcategories, then a spacer, then visible services, with service 8580 moved first and followed
 * by its own spacer. addItems fills items along with two position lists, one marking each group's
 * last row and one marking each group's first row. onBindViewHolder reads those lists to pick the
 * rounded corners. Clicks go to ServiceOnClicker, and each addItems call replaces all three lists
 * and redraws every row.
 */
package wallet.ui.service.subcategory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import view.divider.vh.CoreViewHolder

import wallet.model.Service
import wallet.model.SubCategory
import wallet.ui.service.ServiceOnClicker
import wallet.ui.service.adapter.EmptySpaceVH

class ServiceSubcategoryAdapter(
    private val listener: ServiceOnClicker,
    private val exclusiveServicesClickListener: ExclusiveServicesClickListener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    interface ExclusiveServicesClickListener {
        fun onNotAvailableServiceClicked(service: wallet.model.Service)
    }


    object ViewType {
        const val SERVICE = 1
        const val SUB_CATEGORY = 2
        const val EMPTY_DIVIDER = 3
    }

    /**
     * Each entry pairs a ViewType constant with its payload, and the payload must match the
     * constant because onBindViewHolder casts it.
     */
    private var items = mutableListOf<Pair<Int, Any>>()

    private var intermediatePositions: MutableList<Int> = mutableListOf()
    private var firstOfServicePositions: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.SERVICE -> {
                ServiceListVH.create(parent) { service -> listener.onServiceClick(service) }
            }

            ViewType.EMPTY_DIVIDER -> {
                EmptySpaceVH.create(parent)
            }

            else -> {
                ServiceSubcategoryVH.create(
                    parent,
                    onItemClick = { subCategory -> listener.onSubCategoryClick(subCategory) })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Worked example: two subcategories and three services without 8580 give rows [SUB, SUB,
        // DIVIDER, SERVICE, SERVICE, SERVICE], last-of-group positions [1, 5] and first-of-group
        // positions [3, 0].
        val isLast = (position in intermediatePositions)
        val isFirst = (position in firstOfServicePositions)
        val item = items[position]

        if (holder is ServiceSubcategoryVH) {
            holder.onBind(item.second as SubCategory, isLast)
            // A subcategory that is both first and last forms a one-row group, so it is rounded on
            // all sides.
            if (isFirst && isLast) {
                holder.setRounds()
            } else if (isFirst) {
                holder.setTopRounds()
            }
        } else if (holder is ServiceListVH) {
            holder.onBind(item.second as wallet.model.Service, isLast)
            // Service rows do not check isLast here, because setTopRounds handles the lone 8580
            // row itself.
            if (isFirst) {
                holder.setTopRounds()
            }
        }
    }

    fun addItems(itemList: List<Any>, parentImgLink: String?) {
        items.clear()
        intermediatePositions.clear()
        firstOfServicePositions.clear()

        // Titles are compared in upper case so the order ignores case, and sortedBy puts null
        // titles first.
        val subCategories = itemList.filterIsInstance<SubCategory>().sortedBy {
            it.title?.uppercase()
        }

        subCategories.forEach {
            items.add(ViewType.SUB_CATEGORY to it)
        }
        // With no subcategories this records -1, which matches no row position.
        intermediatePositions.add(items.size - 1)

        // The spacer is added only after subcategories, so with none the next line records 0, the
        // first service row.
        if (items.isNotEmpty()) {
            items.add(ViewType.EMPTY_DIVIDER to "0")
        }
        firstOfServicePositions.add(items.size)

        // Services whose hidden flag is null or false are kept, and the others stay in input order
        // because they are never sorted.
        val services = itemList.filterIsInstance<wallet.model.Service>()
            .filter { it.hidden != true }
            .toMutableList()

        // The service with id 8580 is moved to the top and separated from the rest by a divider
        val elpassService = services.firstOrNull { it.id == 8580L }
        if (elpassService != null) {
            services.remove(elpassService)
            services.add(0, elpassService)
        }


        services.forEach {
            items.add(ViewType.SERVICE to it)

            // Row 8580 closes its own group, its spacer carries the service as payload, and the
            // next row starts a new group.
            if (it.id == 8580L) {
                intermediatePositions.add(items.size - 1)
                items.add(ViewType.EMPTY_DIVIDER to it)
                firstOfServicePositions.add(items.size)
            }
        }
        intermediatePositions.add(items.size - 1)
        // Row 0 always starts a group, whether it holds a subcategory or a service.
        firstOfServicePositions.add(0)
        notifyDataSetChanged()
    }

    class ServiceComparator : Comparator<wallet.model.Service> {
        /**
         * Returns -1 whenever either side has id 8580; otherwise it compares titles in upper case,
         * a null left title gives 1, and a null right title is compared as an empty string.
         */
        override fun compare(left: wallet.model.Service?, right: wallet.model.Service?): Int {
            return when {
                left?.id == 8580L || right?.id == 8580L -> -1
                else -> left?.title?.uppercase()?.compareTo(right?.title?.uppercase() ?: "") ?: 1
            }
        }
    }
}
