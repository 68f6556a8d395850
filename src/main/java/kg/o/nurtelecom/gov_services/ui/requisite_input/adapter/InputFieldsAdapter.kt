/*
 * Fills the RecyclerView with one row per input field, followed by a single description row.
 * addItems replaces all rows: one INPUT_FIELD pair per InputFields, then a DESCRIPTION pair
 * holding the resident notice, then a full refresh. getItemViewType reads each pair's first value
 * to choose the holder.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.InputFields
import view.divider.vh.CoreViewHolder

class InputFieldsAdapter(
    private val context: Context,
    private val listener: InputFieldChangedListener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {
    /**
     * Each pair holds a view type and its payload: InputFields for fields, a String for the
     * description.
     */
    val items = mutableListOf<Pair<Int, Any>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // Any type other than INPUT_FIELD gets a description holder.
        when (viewType) {
            ViewType.INPUT_FIELD -> {
                return InputFieldsVH.create(parent, listener)
            }

            else -> {
                return DescriptionVH.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // isLast marks the last input field, because the description always takes the final slot.
        // With 3 fields, itemCount is 4 and only position 2 gets true.
        when (holder) {
            is InputFieldsVH -> holder.onBind(
                    item = items[position].second as InputFields,
                    isLast = position == itemCount - 2
            )
            is DescriptionVH -> holder.onBind(items[position].second)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.count()

    fun addItems(inputFields: List<InputFields>) {
        // Clearing first means each call replaces the rows rather than adding to them.
        items.clear()
        inputFields.map { items.add(Pair(ViewType.INPUT_FIELD, it)) }
        items.add(Pair(ViewType.DESCRIPTION, context.getString(R.string.for_only_kg_resident)))
        notifyDataSetChanged()
    }
}
