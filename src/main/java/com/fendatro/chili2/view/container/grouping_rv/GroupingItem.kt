package com.fendatro.chili2.view.container.grouping_rv

/**
 * An item of a [GroupingRVAdapter] list: a group of rows ([ShadowGroupItems],
 * [NonShadowGroupItems]) or a row of its own. [getItemType] is the view type of a row of its own;
 * null takes the adapter's empty-state holder.
 */
interface GroupingItem {
    fun getItemType(): Int?

    fun isItemsSame(newItem: GroupingItem): Boolean

    fun isContentsSame(newItem: GroupingItem): Boolean
}
