package com.fendatro.chili2.view.container.grouping_rv

/**
 * A group of rows drawn together on one card with a shadow.
 */
data class ShadowGroupItems(val items: List<Any?>) : GroupingItem {
    override fun getItemType(): Int? = null

    override fun isItemsSame(newItem: GroupingItem) = newItem is ShadowGroupItems

    override fun isContentsSame(newItem: GroupingItem) = newItem == this
}
