/*
 * Binds a service to a multi-icon title cell that shows the title, the price with the som symbol
 * added, and the service's images. create builds that cell in code at full width and wrapped
 * height.
 */
package kg.nurtelecom.tariffs.ui.bottom_sheets.adapter

import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.view.cells.MultiIconedTitleCellView

import core.extension.addSomSymbol
import core.extension.getImgLinkByTheme

import kg.nurtelecom.tariffs.model.Service

class WithIconServiceVH(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind(item: Service) {
        val cell = itemView as MultiIconedTitleCellView
        // A null title or icon list is shown as empty.
        cell.setTitle(item.title ?: "")
        cell.setDescription(item.price.addSomSymbol)
        // Each icon is mapped through getImgLinkByTheme with the cell's context, and the results
        // go to the cell as a new ArrayList.
        item.icons.orEmpty().let { images ->
            cell.setIcons(
                ArrayList(images.map { it.getImgLinkByTheme(cell.context) })
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup) = WithIconServiceVH(
            MultiIconedTitleCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

}
