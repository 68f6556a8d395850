/*
 * Binds an icon-less service to a text cell, with its title and with the price as additional text.
 * The adapter passes isFirst and isLast, so the cells in a run of consecutive icon-less services
 * take their rounding and dividers from their position in that run.
 */
package kg.nurtelecom.tariffs.ui.bottom_sheets.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.view.cells.AdditionalTextCellView

import core.extension.addSomSymbol

import kg.nurtelecom.tariffs.model.Service

class WithoutIconServiceVH(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(item: Service, isFirst: Boolean, isLast: Boolean) {
        val cell = itemView as AdditionalTextCellView
        cell.setTitle(item.title)
        cell.setAdditionalText(item.price.addSomSymbol)
        // The last cell of a run gets no divider below it.
        cell.setDividerVisibility(!isLast)
        cell.setupRoundedModeByPosition(isFirst, isLast)
    }

    companion object {
        fun create(parent: ViewGroup) = WithoutIconServiceVH(
            AdditionalTextCellView(parent.context).apply {
                // The chevron is hidden once when the cell is built, since binding never touches
                // it.
                setIsChevronVisible(false)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

}
