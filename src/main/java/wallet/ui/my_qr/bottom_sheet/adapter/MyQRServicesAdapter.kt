/*
 * Shows a read-only list of transfer services, each in a BaseCellView row. addItems replaces the
 * whole list and refreshes every row, and onBindViewHolder tells each view holder whether its row
 * is first or last. The view holder uses those flags to set the icon, title, divider and corner
 * rounding.
 */
package wallet.ui.my_qr.bottom_sheet.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import view.divider.vh.CoreViewHolder
import wallet.model.TransferService

class MyQRServicesAdapter : RecyclerView.Adapter<CoreViewHolder<TransferService>>() {

    val items = arrayListOf<TransferService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<TransferService> =
        TransferServiceVH.create(parent)

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only builds TransferServiceVH. With one item,
     * position 0 is both first and last.
     */
    override fun onBindViewHolder(holder: CoreViewHolder<TransferService>, position: Int) {
        (holder as TransferServiceVH).onBind(items[position], position == 0, position == itemCount - 1)
    }

    /**
     * Replaces the list rather than adding to it, and notifyDataSetChanged redraws every row
     * because any row's first or last status may change.
     */
    fun addItems(services: List<TransferService>) {
        items.clear()
        items.addAll(services)
        notifyDataSetChanged()
    }

    class TransferServiceVH(view: View) : CoreViewHolder<TransferService>(view) {

        override fun onBind(item: TransferService, isLast: Boolean) {
            // Binding is done by the three-argument overload
        }

        fun onBind(item: TransferService, isFirst: Boolean, isLast: Boolean) {
            (itemView as BaseCellView).apply {
                setIcon(item.icon)
                title = item.name
                setDividerVisibility(!isLast)
                setIsChevronVisible(false)
                setupRoundedModeByPosition(isFirst, isLast)
                isEnabled = false
            }
        }

        companion object {
            fun create(parent: ViewGroup) =
                TransferServiceVH(
                    BaseCellView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // This is a placeholder mode; onBind replaces it with the mode for the
                        // row's position.
                        setRoundedMode(RoundedCornerMode.MIDDLE)
                    })
        }
    }
}
