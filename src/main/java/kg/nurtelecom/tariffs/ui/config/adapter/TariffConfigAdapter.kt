/*
 * Shows a list of option groups, choosing a horizontal single-select card or a vertical toggle
 * card for each group by its orientation value. addItems replaces the whole list and drops groups
 * that have no services. One Listener is handed to every holder the adapter creates.
 */
package kg.nurtelecom.tariffs.ui.config.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.model.Option
import kg.nurtelecom.tariffs.model.Group
import kg.nurtelecom.tariffs.model.Orientation
import view.divider.vh.CoreViewHolder

class TariffConfigAdapter(
    var listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {
    private var items: ArrayList<Option<Group>> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // Any view type other than the horizontal value, including unknown ones, falls back to the
        // vertical card.
        return if (viewType == Orientation.HORIZONTAL.value) {
            HorizontalConfigViewHolder.create(parent, listener)
        } else {
            VerticalConfigViewHolder.create(parent, listener)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is VerticalConfigViewHolder -> {
                holder.onBind(
                    item = items[position]
                )
            }
            is HorizontalConfigViewHolder -> {
                holder.onBind(
                    item = items[position]
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.orientation.value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(groups: java.util.ArrayList<Option<Group>>) {
        items.clear()
        // Groups with null or empty services are filtered out, so the positions reported to the
        // listener index the filtered list, not the one passed in.
        items.addAll(groups.filter { !it.type.services.isNullOrEmpty() })
        // A full refresh is issued because the whole list is replaced.
        notifyDataSetChanged()
    }
}
