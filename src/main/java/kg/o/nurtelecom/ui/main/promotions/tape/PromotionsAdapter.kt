/*
 * Adapter for the promotion list. addItems replaces the whole content with a sorted copy of the
 * list. Each item is paired with a view type taken from its read flag. getItemViewType returns
 * that stored type, and onCreateViewHolder passes it to PromotionsVH.create. Clicks on a row go
 * straight to the listener.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.utils.formatDateByPattern
import storage.database.lk.model.Promotion
import view.divider.vh.CoreViewHolder

class PromotionsAdapter(
    private val listener: PromotionsListener,
) : RecyclerView.Adapter<CoreViewHolder<in Promotion>>() {

    /**
     * The view type is stored beside each promotion, so getItemViewType and onBindViewHolder read
     * the same index.
     */
    private val items: MutableList<Pair<Int, Promotion>> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<Promotion> {
        // viewType here is the 1 or 2 stored by addItems.
        return PromotionsVH.create(
            type = viewType,
            parent = parent
        ) { listener.onPromotionsClick(it) }
    }

    override fun onBindViewHolder(
        holder: CoreViewHolder<in Promotion>,
        position: Int
    ) {
        holder.onBind(items[position].second)
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.size

    fun addItems(itemList: List<Promotion>?) {
        // After the clear, a null list leaves the adapter empty.
        items.clear()
        sortPromotions(itemList)
            ?.forEach {
                items.add(Pair(it.getViewHolderType(), it))
            }
        notifyDataSetChanged()
    }

    private fun sortPromotions(list: List<Promotion>?): List<Promotion>? {
        // The keys are applied in order. Unread items come first, because true sorts above false
        // when descending. Then come higher specialPriority, lower specialPriorityOrder, newer
        // creation time and higher id.
        return list?.sortedWith(
            compareByDescending<Promotion> {
                !it.isRead
            }.thenByDescending {
                it.specialPriority
            }.thenBy {
                it.specialPriorityOrder
            }.thenByDescending {
                // The formatted text is compared as a string, and this pattern makes text order
                // match time order. A null time sorts after dated items.
                it.createdAtMilliseconds?.formatDateByPattern(
                    pattern = "yyyy-MM-dd HH:mm:ss"
                )
            }.thenByDescending {
                it.id
            }
        )
    }

    private fun Promotion.getViewHolderType(): Int {
        // A read item gets 1, and any other value gets 2.
        return when (isRead) {
            true -> 1
            else -> 2
        }
    }

    interface PromotionsListener {
        fun onPromotionsClick(promotion: Promotion)
    }
}
