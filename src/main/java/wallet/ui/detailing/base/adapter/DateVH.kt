/*
 * Date header row built entirely in code as a plain TextView. create gives it full width, start
 * and top padding, a transparent background and a secondary text style. onBind fills the text from
 * a DateInfo or falls back to the item's toString.
 */
package wallet.ui.detailing.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kg.o.nurtelecom.ui_view.R
import view.divider.vh.CoreViewHolder

class DateVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    override fun onBind(item: Any, isLast: Boolean) {
        // The cast relies on itemView being a TextView, which create guarantees.
        val view = itemView as TextView
        val dateInfo = item as? DateInfo
        val dateResId = dateInfo?.dateResId

        // A resource reading "Yesterday" with suffix " 3" is shown as "Yesterday 3".
        if (dateResId != null && dateInfo != null) {
            val suffix = dateInfo.suffix
            val dateText = view.resources.getString(dateResId)
            view.text = dateText + suffix
        } else {
            // Any other item, including a DateInfo without a resource id, is printed via toString,
            // so a plain String header also works.
            view.text = item.toString()
        }
    }

    companion object {
        fun create(parent: ViewGroup): DateVH {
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
            return DateVH(text)
        }
    }
}
