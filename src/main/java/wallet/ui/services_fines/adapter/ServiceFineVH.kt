/*
 * Binds one row of the services-and-fines list, which may hold a Car, a MunicipalInfo or a
 * Service, into an EndIconCellView. bind first sets the corners and the chevron from the caller's
 * isFirst and isLast flags. It then fills the title, subtitle, icon, end icon and a click handler
 * according to the item type, and each handler reports to the matching
 * ServicesAndFinesAdapter.Listener method. Because each of the three branches sets the end icon's
 * visibility, a recycled cell does not keep the previous row's marker.
 */
package wallet.ui.services_fines.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.EndIconCellView
import core.extension.getRoundedTextDrawable
import core.extension.setOnSingleClickListener
import core.extension.toDp
import extensions.color
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R
import o.municipal.domain.model.MunicipalInfo
import wallet.ui.services_fines.model.Service

class ServiceFineVH(
    view: View,
    private val listener: ServicesAndFinesAdapter.Listener
) : RecyclerView.ViewHolder(view) {

    fun bind(item: Any, isFirst: Boolean, isLast: Boolean) {
        (itemView as EndIconCellView).run {
            renderBackgroundDrawable(isFirst, isLast)
            setIsChevronVisible(true)
            // Items of any other type get only the corners and chevron set above.
            when (item) {
                is Car -> {
                    // The listener is set again on every bind, so the captured item is the one now
                    // shown.
                    setOnSingleClickListener { listener.onCarClicked(item) }
                    setTitle(item.carNickname)
                    setSubtitle(item.licensePlate)
                    setIcon(R.drawable.ic_car_blue)

                    setupUnpaidFinesCounter(this, item.countNotPaidFines)
                }
                is MunicipalInfo -> {
                    setOnSingleClickListener { listener.onMunicipalClicked(item) }
                    setTitle(item.template)
                    setSubtitle(item.bill)
                    setIcon(item.getIconId())

                    // A null debt counts as no debt, so the red info icon appears only when debt
                    // is true.
                    setIsEndIconVisible(item.debt == true)
                    setEndIcon(R.drawable.ic_info_red)
                }
                is Service -> {
                    setOnSingleClickListener { listener.onServiceClicked(item.type) }
                    setTitle(item.getTitleResByType())
                    // The subtitle comes from the service type, or is cleared when it provides none.
                    item.getSubTitleResByType()?.let { setSubtitle(it) } ?: setSubtitle("")
                    setIcon(item.getIconResByType())
                    setIsEndIconVisible(false)
                }
            }
        }
    }

    private fun setupUnpaidFinesCounter(cellView: EndIconCellView, count: Int) {
        // A count of 3 shows a red rounded badge reading 3 in white at the normal text size; a
        // count of zero or less hides the end icon.
        if (count > 0) {
            with(cellView) {
                setIsEndIconVisible(true)
                setEndIcon(
                    itemView.context.getRoundedTextDrawable(
                        text = count.toString(),
                        textSize = resources.getDimensionPixelSize(R.dimen.normal_text),
                        color = itemView.context.color(R.color.red_1),
                        textColor = itemView.context.color(R.color.white_1)
                    )
                )
            }
        } else {
            cellView.setIsEndIconVisible(false)
        }
    }

    private fun renderBackgroundDrawable(isFirst: Boolean, isLast: Boolean) {
        val cellView = itemView as EndIconCellView
        // Uses the same rounding as the available-services holder, but here isFirst comes from the
        // caller; when isFirst and isLast are both true, the row is a single rounded cell with no
        // divider.
        when {
            isFirst && isLast -> cellView.apply {
                setRoundedMode(RoundedCornerMode.SINGLE)
                setDividerVisibility(false)
            }
            isLast -> cellView.apply {
                setRoundedMode(RoundedCornerMode.BOTTOM)
                setDividerVisibility(false)
            }
            isFirst -> cellView.apply {
                setRoundedMode(RoundedCornerMode.TOP)
                setDividerVisibility(true)
            }
            else -> cellView.apply {
                setRoundedMode(RoundedCornerMode.MIDDLE)
                setDividerVisibility(true)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: ServicesAndFinesAdapter.Listener): ServiceFineVH {
            return ServiceFineVH(
                EndIconCellView(parent.context).apply {
                    // ITEM_HEIGHT goes through toDp before use, and MIDDLE is only the starting
                    // shape, replaced on each bind.
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, ITEM_HEIGHT.toDp())
                    setRoundedMode(RoundedCornerMode.MIDDLE)
                }, listener
            )
        }

        private const val ITEM_HEIGHT = 72
    }
}
