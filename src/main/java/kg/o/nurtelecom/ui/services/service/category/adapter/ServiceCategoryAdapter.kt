/*
 * Feeds a RecyclerView list of service categories headed by a fixed section. setList rebuilds the
 * rows as a header, one active-services row, a second header, and then one row per category. Each
 * row pairs a Type with its payload. getItemViewType returns the Type value, onCreateViewHolder
 * picks a holder from it, and onBindViewHolder casts the payload to suit the holder's class.
 * Clicks reach Listener: a category row passes its composition, and the active row calls
 * onActiveServiceClick.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.extensions.setHorizontalMargin
import core.extension.toDp
import core.viewholder.UnsupportedViewHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.ServiceCategoryComposition
import view.divider.vh.CoreViewHolder

class ServiceCategoryAdapter(
    var context: Context,
    private var listener: Listener,
    private val isSubnumber: Boolean
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /** Our Variables */

    private var items = mutableListOf<Pair<Type, Any>>()

    /** View Holder Methods */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            Type.HEADER.value -> ServiceHeaderVH.create(parent)
            Type.ACTIVE.value -> getActiveViewHolder(parent)
            Type.CATEGORY.value -> ServiceCategoryViewHolder.create(parent) { listener.onCategoryClick(it) }
            else -> UnsupportedViewHolder.create(parent)
        }
    }

    /**
     * isSubnumber is fixed at construction and only decides which active-cell class is built. Both
     * classes report clicks through the same callback.
     */
    private fun getActiveViewHolder(parent: ViewGroup): CoreViewHolder<*> {
        if (isSubnumber) {
            return ServiceCategoryVH.create(parent, ServiceCategoryActiveSubnumberVH::class) {
                listener.onActiveServiceClick()
            }
        } else {
            return ServiceCategoryVH.create(parent, ServiceCategoryActiveVH::class) {
                listener.onActiveServiceClick()
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is ServiceHeaderVH -> {
                // For HEADER rows, setList stores the String title as the payload. Any other
                // payload here would fail the cast.
                holder.onBind(item.second as String)
                holder.itemView.setHorizontalMargin(16.toDp())
            }

            is ServiceCategoryViewHolder -> {
                // Only the final row can be last, because categories end the list. For example,
                // two categories make five rows, so index 4 is last.
                val isLast = position == (items.size - 1)
                // Index 3 is the first category because setList always places three fixed rows at
                // indexes 0–2. Adding or removing fixed rows means changing this number.
                val isFirst = position == 3
                holder.bind(item.second as ServiceCategoryComposition, isFirst, isLast)
            }

            is ServiceCategoryActiveVH -> holder.onBind(item.second)
            is ServiceCategoryActiveSubnumberVH -> holder.onBind(item.second)
        }
    }

    /**
     * The view type is the enum's value field, not its ordinal. Any other number falls through to
     * UnsupportedViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].first.value

    override fun getItemCount(): Int = items.size

    /** Our Methods */

    fun setList(items: List<ServiceCategoryComposition>) {
        this.items.apply {
            clear()
            add(Pair(Type.HEADER, context.resources.getString(R.string.active_services)))
            // The payload true is passed to onBind, but both active holders ignore it.
            add(Pair(Type.ACTIVE, true))
            add(Pair(Type.HEADER, context.resources.getString(R.string.available_services)))
            items.forEach { add(Pair(Type.CATEGORY, it)) }
        }
        // Rebinds every row, since the whole list has been replaced.
        notifyDataSetChanged()
    }

    /** Interfaces */

    enum class Type(var value: Int) { HEADER(1), ACTIVE(2), CATEGORY(3) }

    interface Listener {
        fun onCategoryClick(category: ServiceCategoryComposition)

        fun onActiveServiceClick()
    }
}
