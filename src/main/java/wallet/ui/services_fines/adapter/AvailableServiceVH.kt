/*
 * Displays one addable service as a BaseCellView, choosing its icon, title and subtitle from the
 * MunicipalInfo's type and rounding its corners by list position. create builds the cell and
 * attaches one click handler that reads the municipal field when tapped, so each onBind, which
 * sets that field, changes what the handler reports. The adapter supplies isLast, while the first
 * position comes from adapterPosition.
 */
package wallet.ui.services_fines.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.DrawableRes
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import core.extension.toDp
import kg.o.nurtelecom.wallet.R
import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType
import view.divider.vh.CoreViewHolder

class AvailableServiceVH(view: View) : CoreViewHolder<Any>(view) {

    /**
     * Set on every onBind; a tap before the first bind would read it uninitialized and throw.
     */
    lateinit var municipal: MunicipalInfo

    override fun onBind(item: Any, isLast: Boolean) {
        val context = itemView.context
        // An item that is not a MunicipalInfo fails this cast with ClassCastException; only
        // GAZPROM and CAR rows get content below.
        municipal = item as MunicipalInfo
        when (municipal.municipalType) {
            MunicipalType.GAZPROM -> {
                @DrawableRes val icon = R.drawable.ic_gaz
                val title = context.getString(R.string.label_gazprom)
                val subTitle = context.getString(R.string.debt_checking)
                setupView(icon, title, subTitle, isLast)
            }
            MunicipalType.CAR -> {
                @DrawableRes val icon = R.drawable.ic_car_blue
                val title = context.getString(R.string.label_car)
                val subTitle = context.getString(R.string.fines_checking)
                setupView(icon, title, subTitle, isLast)
            }
            else -> {}
        }
    }

    fun setupView(image: Int, title: String, subTitle: String, isLast: Boolean) {
        with(itemView as BaseCellView) {
            setIcon(image)
            setTitle(title)
            setSubtitle(subTitle)
        }
        renderBackgroundDrawable(isLast)
    }

    private fun renderBackgroundDrawable(isLast: Boolean) {
        // Corners follow position: a one-entry list gets SINGLE, while three entries get TOP,
        // MIDDLE and BOTTOM, with the divider shown only on rows that are not last.
        val isFirst = adapterPosition == 0

        when {
            isFirst && isLast ->
                (itemView as BaseCellView).apply {
                    setRoundedMode(RoundedCornerMode.SINGLE)
                    setDividerVisibility(false)
                }
            isLast ->
                (itemView as BaseCellView).apply {
                    setRoundedMode(RoundedCornerMode.BOTTOM)
                    setDividerVisibility(false)
                }
            isFirst ->
                (itemView as BaseCellView).apply {
                    setRoundedMode(RoundedCornerMode.TOP)
                    setDividerVisibility(true)
                }
            else ->
                (itemView as BaseCellView).apply {
                    setRoundedMode(RoundedCornerMode.MIDDLE)
                    setDividerVisibility(true)
                }
        }
    }

    companion object {
        fun create(parent: ViewGroup, action: (MunicipalInfo) -> Unit): AvailableServiceVH {
            val serviceCellView = BaseCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, SERVICE_ITEM_HEIGHT.toDp())
                setRoundedMode(RoundedCornerMode.MIDDLE)
            }
            val viewHolder = AvailableServiceVH(serviceCellView)
            // The handler is attached once here rather than on each bind, and it reads municipal
            // at tap time.
            viewHolder.itemView.setOnSingleClickListener { action(viewHolder.municipal) }
            return viewHolder
        }
        private const val SERVICE_ITEM_HEIGHT = 72
    }
}
