/*
 * Binds a car row in the unpaid bills list. It first runs the shared CarFinesVH binding, then
 * fills a badge with the car's count of unpaid fines, drawn as red 12sp text on a white
 * placeholder. The badge is hidden while edit mode is on. Rows are built through create, which
 * inflates the shared bill row layout.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.view.SimpleDraweeView

import core.extension.setFullTextIntoPlaceholder

import extensions.color
import extensions.setIsVisible

import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R

class UnpaidCarFinesVH(itemView: View) : CarFinesVH(itemView) {

    companion object {

        fun create(parent: ViewGroup): UnpaidCarFinesVH {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bill, parent, false)

            return UnpaidCarFinesVH(view)
        }
    }

    override fun onBind(
        item: Any,
        isFirst: Boolean,
        isLast: Boolean,
        editModeEnabled: Boolean,
        listener: UnpaidBillAdapter.Listener
    ) {
        super.onBind(item, isFirst, isLast, editModeEnabled, listener)
        // The cast throws ClassCastException if this holder is bound to anything other than a Car.
        val car = item as Car

        val ivFineStatus = itemView.findViewById<SimpleDraweeView>(R.id.iv_fine_status)
        ivFineStatus.setIsVisible(!editModeEnabled)

        ivFineStatus.setFullTextIntoPlaceholder(
            text = car.countNotPaidFines.toString(),
            textSize = ivFineStatus.resources.getDimensionPixelSize(R.dimen.text_12sp),
            textColor = ivFineStatus.context.color(R.color.red_1),
            color = ivFineStatus.context.color(R.color.white_1)
        )
    }
}
