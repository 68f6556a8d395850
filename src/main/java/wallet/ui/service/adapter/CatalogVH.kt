/*
 * Shows one catalog entry as a full-width BaseCellView row with an icon and a title, and reports
 * taps with the bound item. The factory wires the tap once per holder, onBind stores the item the
 * tap reads, and setRounds lets the owning adapter set corners and dividers by the row's position.
 */
package wallet.ui.service.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import core.model.Searchable
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder
import wallet.model.ServiceCategory

class CatalogVH : CoreViewHolder<Searchable> {

    companion object {
        /**
         * The listener reads the lateinit item at tap time, so onBind must run before a tap, and
         * each tap reports the item from the latest bind.
         */
        fun create(parent: ViewGroup, onItemClick: (item: Searchable) -> Unit): CatalogVH {
            val view = BaseCellView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return CatalogVH(view)
                .apply { itemView.setOnSingleClickListener { onItemClick(item) } }
        }
    }

    constructor(itemView: View) : super(itemView)

    private lateinit var item: Searchable

    override fun onBind(item: Searchable, isLast: Boolean) {
        this.item = item
        (itemView as BaseCellView).apply {
            id = R.id.serviceCategoryId
            setIcon(item.getServiceIcon(context))
            // The bundled categories (-3, government services) have their title in the app's words.
            setTitle((item as? ServiceCategory)?.getLocalizedTitle(context) ?: item.getServiceName())
        }
    }

    /**
     * The divider shows only for the TOP and MIDDLE values, so a row in any other mode draws no
     * line under it.
     */
    fun setRounds(roundedCornerMode: Int) {
        (itemView as BaseCellView).run {
            setupRoundedCellCornersMode(roundedCornerMode)
            setDividerVisibility(
                roundedCornerMode == RoundedCornerMode.MIDDLE.value ||
                    roundedCornerMode == RoundedCornerMode.TOP.value
            )
        }
    }
}
