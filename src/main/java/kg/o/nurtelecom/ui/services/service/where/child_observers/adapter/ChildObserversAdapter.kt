/*
 * Lists observer numbers from an internal mutable list that setItems replaces wholesale, and tells
 * each holder whether its row is last.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.model.WhereServiceNumber
import view.divider.vh.CoreViewHolder

class ChildObserversAdapter : RecyclerView.Adapter<CoreViewHolder<WhereServiceNumber>>() {

    var list = mutableListOf<WhereServiceNumber>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<WhereServiceNumber> = NumberObserverViewHolder.create(parent)


    /**
     * With three items, only position 2 passes true, so the last row alone hides its divider.
     */
    override fun onBindViewHolder(holder: CoreViewHolder<WhereServiceNumber>, position: Int) =
            holder.onBind(list[position], position == itemCount - 1)

    override fun getItemCount() = list.size

    /**
     * The items are copied rather than kept by reference; an empty list clears the view.
     */
    fun setItems(list: List<WhereServiceNumber>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
