package com.fendatro.chili2.view.container.grouping_rv

/**
 * The adapter of the rows inside one group; a RecyclerView.Adapter that takes its rows from
 * [setItems].
 */
interface GroupableAdapter {
    fun setItems(items: List<GroupingItem>)

    fun clearItems()

    fun setItemsStateMode(mode: ItemsStateMode) {}
}
