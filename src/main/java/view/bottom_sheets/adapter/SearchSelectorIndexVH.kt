/*
 * Renders a letter header row as a plain TextView built in code rather than inflated, with the
 * header letter as its text.
 */
package view.bottom_sheets.adapter

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import kg.o.nurtelecom.ui_view.R

import view.divider.vh.CoreViewHolder
import android.view.View

class SearchSelectorIndexVH(
  itemView: View?
) : CoreViewHolder<String>(itemView!!) {

  /**
   * The cast holds because create always builds a TextView; isLast is ignored since header rows
   * have no divider.
   */
  override fun onBind(item: String, isLast: Boolean) {
    (itemView as TextView).text = item
  }

  companion object {
    fun create(parent: ViewGroup): SearchSelectorIndexVH {
      val view = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Start padding is 16dp and the other three sides 8dp, read from dimension resources.
        setPadding(
          resources.getDimension(R.dimen.padding_16dp).toInt(),
          resources.getDimension(R.dimen.padding_8dp).toInt(),
          resources.getDimension(R.dimen.padding_8dp).toInt(),
          resources.getDimension(R.dimen.padding_8dp).toInt()
        )
        gravity = Gravity.START
        setTextColor(resources.getColor(R.color.text))
        background = ColorDrawable(resources.getColor(R.color.divider_light))
      }

      return SearchSelectorIndexVH(view)
    }
  }
}
