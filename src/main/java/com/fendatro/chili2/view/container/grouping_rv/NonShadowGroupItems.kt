package com.fendatro.chili2.view.container.grouping_rv

/**
 * A group of rows drawn together without a card.
 */
data class NonShadowGroupItems(val items: List<Any>) : GroupingItem {
    override fun getItemType(): Int? = null

    override fun isItemsSame(newItem: GroupingItem) = newItem is NonShadowGroupItems

    override fun isContentsSame(newItem: GroupingItem) = newItem == this
}
