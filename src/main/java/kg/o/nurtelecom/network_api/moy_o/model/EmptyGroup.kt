/*
 * Grouping-list item that carries only a view type, -1 by default.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.fendatro.chili2.view.container.grouping_rv.ShadowGroupItems

data class EmptyGroup(
        val type: Int = -1
) : GroupingItem {
    override fun getItemType(): Int? = type

    /**
     * Item identity depends only on the new item's class: any ShadowGroupItems counts as the same
     * item.
     */
    override fun isItemsSame(newItem: GroupingItem): Boolean = newItem is ShadowGroupItems

    override fun isContentsSame(newItem: GroupingItem): Boolean = (newItem is ShadowGroupItems) && newItem == this
}
