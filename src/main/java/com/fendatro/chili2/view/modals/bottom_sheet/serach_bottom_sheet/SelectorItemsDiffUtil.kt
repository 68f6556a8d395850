package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they are of one kind and name the same header or option id.
 */
internal class SelectorItemsDiffUtil : DiffUtil.ItemCallback<Pair<Type, Any>>() {

    override fun areItemsTheSame(oldItem: Pair<Type, Any>, newItem: Pair<Type, Any>): Boolean {
        if (oldItem.first != newItem.first) return false
        val old = oldItem.second
        val new = newItem.second
        return if (old is Option && new is Option) old.id == new.id else old == new
    }

    override fun areContentsTheSame(oldItem: Pair<Type, Any>, newItem: Pair<Type, Any>) = oldItem == newItem
}
