/*
 * Date header row that is a single TextView created in code. The factory sets full width,
 * transparent background, start and top padding and a secondary text style. Binding turns a
 * DateInfo into the resource string plus suffix, and anything else into its toString.
 */
package wallet.ui.detailing.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kg.o.nurtelecom.ui_view.R
import view.divider.vh.CoreViewHolder

class NewDateVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    override fun onBind(item: Any, isLast: Boolean) {
        // The cast holds only because create always builds a TextView.
        val view = itemView as TextView
        val dateInfo = item as? DateInfo
        val dateResId = dateInfo?.dateResId

        // Both the resource id and the DateInfo must be present; a DateInfo with a null id falls
        // to the toString branch.
        if (dateResId != null && dateInfo != null) {
            val suffix = dateInfo.suffix
            val dateText = view.resources.getString(dateResId)
            view.text = dateText + suffix
        } else {
            // A String item is shown as is.
            view.text = item.toString()
        }
    }


    companion object {
        fun create(parent: ViewGroup): NewDateVH {
            val text = TextView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundResource(android.R.color.transparent)

                val paddingStart = resources.getDimensionPixelSize(R.dimen.padding_16dp)
                val paddingTop = resources.getDimensionPixelSize(R.dimen.padding_8dp)
                setPadding(paddingStart, paddingTop, 0, 0)
                setTextAppearance(R.style.Chili_H7_Secondary)
            }

            return NewDateVH(text)
        }
    }
}
