/*
 * Shows one selector row as a read-only input, where the bound model decides the label or hint and
 * which Listener callback a click fires. District and activity-type clicks also pass the row
 * position and the model's parentId. The view is built in code by create, and onBind sets it up
 * again for whatever model it gets.
 */
package patent.ui.requisite_input.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.view.input.UneditableInputView
import core.extension.setBottomMargin
import kg.o.nurtelecom.patent.R
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Region
import view.divider.vh.CoreViewHolder

class FieldSelectorVH(
    view: View,
    private val listener: FieldsSelectorAdapter.Listener
) : CoreViewHolder<Any>(view) {

    override fun onBind(item: Any, isLast: Boolean) {
        (itemView as UneditableInputView).run {
            when (item) {
                is Region -> {
                    setOnClickListener { listener.onChangeRegion() }
                    setTitleOrHint(item.name, resources.getString(R.string.choose_region))
                }
                is District -> {
                    // bindingAdapterPosition is read when the click happens, not when the row is
                    // bound, so it stays correct after rows above are inserted or removed.
                    setOnClickListener {
                        listener.onChangeDistrict(bindingAdapterPosition, item.parentId)
                    }
                    setTitleOrHint(item.name, resources.getString(R.string.choose_district))
                }
                is ActivityType -> {
                    setOnClickListener {
                        listener.onChangeActivityType(bindingAdapterPosition, item.parentId)
                    }
                    setTitleOrHint(item.name, resources.getString(R.string.activity_type))
                }
            }
        }
    }

    private fun setTitleOrHint(title: String, hint: String) {
        (itemView as UneditableInputView).run {
            // A recycled view may still show an earlier row's text, so an empty title clears that
            // text before the hint is shown.
            if (title.isNotEmpty()) setText(title) else { setText(""); setHint(hint) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: FieldsSelectorAdapter.Listener): FieldSelectorVH {
            return FieldSelectorVH(
                UneditableInputView(parent.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // getDimension returns pixels for the screen density, so 8dp at a density of
                    // 2.0 gives a bottom margin of 16.
                    setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
                },
                listener
            )
        }
    }
}
