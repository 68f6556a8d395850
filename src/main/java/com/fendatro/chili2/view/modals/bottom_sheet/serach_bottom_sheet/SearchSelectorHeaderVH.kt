/*
 * Builds a plain full-width TextView in code to show a group header, with start-aligned text and
 * the header text style. create is the only way the adapter makes one. onBind just sets the text
 * and relies on itemView being that TextView.
 */
package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.R

internal class SearchSelectorHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): SearchSelectorHeaderVH {
            return SearchSelectorHeaderVH(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The padding order is left, top, right, bottom, so only the left side gets
                    // the 16dp value and the other three get 8dp.
                    setPadding(
                        resources.getDimension(R.dimen.padding_16dp).toInt(),
                        resources.getDimension(R.dimen.padding_8dp).toInt(),
                        resources.getDimension(R.dimen.padding_8dp).toInt(),
                        resources.getDimension(R.dimen.padding_8dp).toInt()
                    )
                    gravity = Gravity.START
                    setTextAppearance(R.style.Chili_H8_Primary)
                }
            )
        }
    }

    fun onBind(item: String) {
        (itemView as TextView).text = item
    }

}
