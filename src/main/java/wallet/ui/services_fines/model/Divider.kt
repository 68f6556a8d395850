/*
 * A separator row in a grouping list. Rows match by type alone, and their contents match only when
 * both type and count are equal.
 */
package wallet.ui.services_fines.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem

data class Divider(
    val type: Int,
    val count: Int = 0
) : GroupingItem {
    override fun getItemType(): Int? = null

    override fun isItemsSame(newItem: GroupingItem): Boolean {
        return newItem is Divider && newItem.type == type
    }

    override fun isContentsSame(newItem: GroupingItem): Boolean {
        val newDivider = newItem as? Divider
        return newDivider != null && newDivider == this
    }
}
