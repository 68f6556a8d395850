/*
 * Shows options in a RecyclerView, optionally grouped under first-letter headers. addItems filters
 * and groups the options, flattens them into pairs tagged HEADER or ITEM, and submits them for
 * diffing. getItemViewType reads the tag, so onCreateViewHolder builds the matching holder and
 * onBindViewHolder can cast the value to String or Option. Item taps pass the option id straight
 * to the listener.
 */
package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class SearchSelectorAdapter(
    private var listener: SearchSelectorItemListener,
    val isHeaderVisible: Boolean,
    val isGroupList: Boolean
) : ListAdapter<Pair<Type, Any>, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(SelectorItemsDiffUtil()).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.HEADER.value) {
            SearchSelectorHeaderVH.create(parent)
        } else {
            SearchSelectorItemVH.create(parent) { listener.onItemSelection(it) }
        }

    override fun getItemViewType(position: Int): Int = currentList[position].first.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item is last when it ends the list or is followed by a header
        val isLastItem = position + 1 >= currentList.size ||
                currentList[position + 1].first.value == Type.HEADER.value
        when (holder) {
            is SearchSelectorItemVH -> holder.onBind(
                currentList[position].second as Option,
                isLastItem
            )

            is SearchSelectorHeaderVH -> holder.onBind(currentList[position].second as String)
        }
    }

    fun addItems(list: List<Option>, filter: String = "") {
        // Matching is case-insensitive and may occur anywhere in the text, so the filter "an"
        // keeps both "Banana" and "ANT".
        val groupedList = list.filter {
            it.value.contains(
                filter,
                ignoreCase = true
            )
        }.let { options ->
            if (isGroupList) {
                // The key is the uppercased first character, so "apple" and "Avocado" share the
                // header "A". Groups keep the order in which their letter first appears, not
                // alphabetical order.
                options.groupBy { it.value.firstOrNull()?.toString()?.uppercase() ?: "" }
            } else {
                mapOf("" to options)
            }
        }

        submitList(
            groupedList.flatMap { (key, items) ->
                mutableListOf<Pair<Type, Any>>().apply {
                    if (isHeaderVisible) add(Type.HEADER to key)

                    // Each option is copied, so changing isSelected on the caller's objects later
                    // does not alter the submitted list.
                    addAll(items.map { Type.ITEM to it.copy() })
                }
            }
        )
    }


}
