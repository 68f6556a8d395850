/*
 * Shows postpaid groups in a RecyclerView, keeping its own copy of them and passing each row click
 * to the Listener. setList replaces the whole copy and redraws every row, so callers pass the full
 * list each time.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import storage.database.lk.model.PostpaidGroup

class GroupsAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<PostpaidGroupVH>() {

    private val items = mutableListOf<PostpaidGroup>()

    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostpaidGroupVH { return PostpaidGroupVH.create(parent) { listener.onGroupClick(it) } }

    override fun onBindViewHolder(holder: PostpaidGroupVH, position: Int) { holder.onBind(items[position]) }

    fun setList(items: List<PostpaidGroup>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onGroupClick(group: PostpaidGroup)
    }
}
