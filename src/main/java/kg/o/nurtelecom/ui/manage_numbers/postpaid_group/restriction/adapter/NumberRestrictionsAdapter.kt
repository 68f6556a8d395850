/*
 * Builds a sectioned RecyclerView list of restriction services. setList sorts services into calls,
 * SMS and other sections, each under a header row, and stores every row as a (view type, payload)
 * pair in items. getItemViewType reads the pair's first value, onCreateViewHolder picks the
 * matching holder, and onBindViewHolder casts the payload to a String or a Service. Switch taps on
 * a service row go to Listener, and updateRestriction later puts in the changed Service and
 * refreshes only that row.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.viewholder.HeaderViewHolder

import kg.o.nurtelecom.R

import storage.database.lk.model.Service

import view.divider.vh.CoreViewHolder

class NumberRestrictionsAdapter(
    private val context: Context?,
    private val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Each entry pairs a ViewType with its payload: either a header label String, which is null
     * when context is null, or a Service.
     */
    private val items: MutableList<Pair<Int, Any?>> = mutableListOf()

    object ViewType {
        const val HEADER = 1
        const val SERVICE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.HEADER -> HeaderViewHolder.create(parent)
            ViewType.SERVICE -> NumberRestrictionVH.create(parent) {
                listener.onRestrictionSwitchClick(it)
            }
            else -> NumberRestrictionVH.create(parent) {
                listener.onRestrictionSwitchClick(it)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is HeaderViewHolder) {
            (items[position].second as String).let { holder.onBind(it) }
        } else if (holder is NumberRestrictionVH) {
            (items[position].second as Service).let {

                // The flag is true for the last row of a section.
                holder.onBind(
                    it,
                    isHolderLastOrAboveHeader(position)
                )
            }
        }
    }

    /**
     * True for the final row, or for a row followed by a header. For example, with [header,
     * service, service, header, service], positions 2 and 4 give true and position 1 gives false.
     */
    private fun isHolderLastOrAboveHeader(position: Int): Boolean {
        return position == itemCount - 1 ||
                position + 1 < itemCount && items[position + 1].first == ViewType.HEADER
    }

    /**
     * The calls and SMS sections appear only when at least one matching id is present, but the
     * Other header is always added, even when no service falls into it. Each service is tested on
     * its own through listOf(it). Because the call and SMS id sets don't overlap, each service
     * lands in exactly one section.
     */
    fun setList(items: List<Service>) {
        this.items.clear()
        if (isCallRestrictionsExist(items)) {
            this.items.add(ViewType.HEADER to context?.getString(R.string.label_calls))
            this.items.addAll(items.filter { isCallRestrictionsExist(listOf(it)) }
                .map { ViewType.SERVICE to it })
        }

        if (isSmsRestrictionsExist(items)) {
            this.items.add(ViewType.HEADER to context?.getString(R.string.label_sms))
            this.items.addAll(items.filter { isSmsRestrictionsExist(listOf(it)) }
                .map { ViewType.SERVICE to it })
        }

        this.items.add(ViewType.HEADER to context?.getString(R.string.label_other))
        this.items.addAll(items.filter {
            !isCallRestrictionsExist(listOf(it))
                    && !isSmsRestrictionsExist(listOf(it))
        }
            .map { ViewType.SERVICE to it })
        // The whole list is rebuilt, so every row is refreshed.
        notifyDataSetChanged()
    }

    /**
     * True when any service id is one of the three call restriction ids, and false for an empty
     * list.
     */
    private fun isCallRestrictionsExist(restrictions: List<Service>) =
        restrictions.map { it.id }.any {
            listOf(
                RestrictionId.OUTGOING_CALL,
                RestrictionId.INCOMING_CALL,
                RestrictionId.INTERNATIONAL_CALL
            ).contains(it)
        }

    /**
     * Works like the call check, using the three SMS ids.
     */
    private fun isSmsRestrictionsExist(restrictions: List<Service>) =
        restrictions.map { it.id }.any {
            listOf(
                RestrictionId.OUTGOING_SMS,
                RestrictionId.INCOMING_SMS,
                RestrictionId.INTERNATIONAL_SMS
            ).contains(it)
        }

    /**
     * Finds the first service row with a matching id and does nothing if there is none. Otherwise
     * apply replaces the pair and hands the index on to notifyItemChanged.
     */
    fun updateRestriction(restriction: Service) {
        items.indexOfFirst { it.first == ViewType.SERVICE && (it.second as Service).id == restriction.id }
            .takeIf { it >= 0 }
            ?.apply { items[this] = ViewType.SERVICE to restriction }
            ?.let(::notifyItemChanged)
    }

    /**
     * setList matches these ids against Service.id to choose a service's section.
     */
    object RestrictionId {
        const val OUTGOING_CALL = 1600L
        const val INCOMING_CALL = 1601L
        const val INTERNATIONAL_CALL = 1602L
        const val OUTGOING_SMS = 1603L
        const val INCOMING_SMS = 1604L
        const val INTERNATIONAL_SMS = 1605L
    }

    /**
     * Receives the Service of the row whose switch was clicked.
     */
    interface Listener {
        fun onRestrictionSwitchClick(service: Service)
    }
}
