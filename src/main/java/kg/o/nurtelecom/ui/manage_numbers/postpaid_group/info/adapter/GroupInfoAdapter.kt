/*
 * Lists one postpaid group in a searchable list. Each entry in items pairs a Type code with its
 * payload. getItemViewType reads the code, onCreateViewHolder picks the holder, and
 * onBindViewHolder casts the payload to what that holder expects. setList fills the rows from a
 * PostpaidGroup, and updateItems replaces them with filtered member rows or one empty row.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.adapter

import android.content.Context
import android.view.ViewGroup
import core.viewholder.HeaderViewHolder
import core.viewholder.ItemEmptyHolder
import core.viewholder.UnsupportedViewHolder
import kg.o.nurtelecom.R
import o.search.SearchAdapter
import storage.database.lk.model.CuratorType
import storage.database.lk.model.MemberType
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.PostpaidGroupMember
import view.divider.vh.CoreViewHolder

class GroupInfoAdapter(var context: Context, var listeners: Listener) :
    SearchAdapter() {

    /**
     * Row kinds stored as the first element of each items pair; onCreateViewHolder and
     * getItemViewType both switch on these values.
     */
    object Type {
        const val HEADER = 1
        const val MEMBER = 2
        const val BALANCE = 3
        const val DETALIZATION = 4
        const val EMPTY = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CoreViewHolder<*> {
        return when (type) {
            Type.HEADER -> HeaderViewHolder.create(parent)
            Type.MEMBER -> GroupMemberVH.create(parent) {
                listener?.onItemClick(it)
            }
            Type.BALANCE -> GroupBalanceVH.create(parent) {

            }
            Type.DETALIZATION -> GroupDetalizationVH.create(parent) {
                // Detalization taps go to the constructor's listeners, while member taps go
                // through the listener property.
                listeners.onDetalizationClick(it)
            }
            Type.EMPTY -> ItemEmptyHolder.create(parent, R.layout.item_empty)
            else -> {
                UnsupportedViewHolder.create(parent)
            }
        }
    }

    /**
     * With no items the list still shows one row, which getItemViewType reports as EMPTY.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 1

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isEmpty() -> Type.EMPTY
            else -> items[position].first
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, index: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.onBind(items[index].second as String)
            is GroupMemberVH -> holder.onBind(items[index].second as PostpaidGroupMember)
            is GroupBalanceVH -> holder.onBind(items[index].second as PostpaidGroup)
            is GroupDetalizationVH -> holder.onBind(items[index].second as PostpaidGroup)
            is ItemEmptyHolder -> {
                // The empty row reads a string resource rather than items, so it binds even when
                // getItemCount reported one row for an empty list.
                val message = context.getString(R.string.phone_number_not_found)
                holder.onBind(message)
            }
            else -> {
            }
        }
    }

    /**
     * Rows run balance, then curators under their header, then VIP and then ordinary members under
     * a second header. For example, one curator and two default members, one of them VIP, give six
     * rows. Members that match none of these filters get no row.
     */
    fun setList(group: PostpaidGroup) {
        items.clear()
        items.add(Type.BALANCE to group)
        val members = group.members.toMutableList()
        if (members.any { it.curatorType == CuratorType.CURATOR })
            items.add(Type.HEADER to context.resources.getString(R.string.postpaid_group_curators))
        members.filter { it.curatorType == CuratorType.CURATOR }.forEach {
            items.add(Type.MEMBER to it)
        }
        if (members.any { it.curatorType == CuratorType.DEFAULT })
            items.add(Type.HEADER to context.resources.getString(R.string.postpaid_group_members))
        members.filter { it.curatorType == CuratorType.DEFAULT && it.memberType == MemberType.VIP }
            .forEach {
                items.add(Type.MEMBER to it)
            }
        members.filter { it.curatorType == CuratorType.DEFAULT && it.memberType == MemberType.DEFAULT }
            .forEach {
                items.add(Type.MEMBER to it)
            }
        notifyDataSetChanged()
    }

    /**
     * Each filtered element becomes a MEMBER row, so it must be a PostpaidGroupMember for the cast
     * at bind time; a null element throws here. An empty result yields one EMPTY row whose blank
     * payload is never read.
     */
    override fun updateItems(filteredItems: List<*>) {
        items.clear()
        if (filteredItems.isEmpty())
            items.add(Type.EMPTY to "")
        else
            filteredItems.forEach {
                items.add(Type.MEMBER to it!!)
            }
        notifyDataSetChanged()
    }

    /**
     * Callback the host supplies for taps on detalization rows.
     */
    interface Listener {
        fun onDetalizationClick(group: PostpaidGroup)
    }
}
