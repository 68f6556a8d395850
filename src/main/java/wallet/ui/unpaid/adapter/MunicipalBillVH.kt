/*
 * Shows one municipal bill as a row in the unpaid-bills list, in either a normal mode or an edit
 * mode. onBind stores the item, whether the row is first or last, the mode and the adapter
 * listener, then calls setupView. setupView shows or hides the controls, picks the icon, wires the
 * listeners, fills the texts and picks a background from the row's position. Every action goes
 * back through UnpaidBillAdapter.Listener. create inflates a new row.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView

import core.extension.gone
import extensions.setIsVisible
import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.color
import extensions.drawable

import kg.o.nurtelecom.wallet.R

import kotlinx.android.synthetic.main.item_bill.view.*

import o.municipal.domain.model.MunicipalInfo

class MunicipalBillVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set only in onBind, so setupView must not run before the first onBind or these lateinit
     * reads throw.
     */
    private lateinit var municipal: MunicipalInfo
    private lateinit var listener: UnpaidBillAdapter.Listener
    private var isFirst = false
    private var isLast = false
    private var editModeEnabled = false

    fun onBind(
        item: MunicipalInfo,
        isFirst: Boolean,
        isLast: Boolean,
        editModeEnabled: Boolean,
        listener: UnpaidBillAdapter.Listener
    ) {
        this.municipal = item
        this.isFirst = isFirst
        this.isLast = isLast
        this.editModeEnabled = editModeEnabled
        this.listener = listener
        setupView()
    }

    private fun setupButtons() {
        itemView.apply {

            // In edit mode a tap on the icon asks to edit the template. Otherwise it acts the same
            // as a tap on the whole row.
            if (this@MunicipalBillVH.editModeEnabled)
                iv_icon.setOnSingleClickListener {
                    listener.onMunicipalEdit(municipal)
                }
            else
                iv_icon.setOnSingleClickListener {
                    listener.onMunicipalBillClick(municipal)
                }

            setOnSingleClickListener {
                listener.onMunicipalBillClick(municipal)
            }

            iv_remove.setOnSingleClickListener {
                listener.onRemoveMunicipalBill(municipal)
            }

            // Drag starts as soon as the handle is pressed (ACTION_DOWN), with no long press.
            // Returning false leaves the touch event unconsumed.
            iv_drag.setOnTouchListener { _, event ->
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN)
                    listener.onStartDrag(this@MunicipalBillVH)
                false
            }
        }
    }

    fun setupView() {
        itemView.apply {
            iv_drag.setIsVisible(editModeEnabled)
            iv_remove.setIsVisible(editModeEnabled)
            iv_chevron.setIsVisible(!editModeEnabled)
            iv_fine_status.setIsVisible(!editModeEnabled)
            iv_icon.setImageDrawable(
                context.drawable(
                    if (editModeEnabled) R.drawable.layer_list_municipal_edit
                    else R.drawable.ic_gaz
                )
            )

            // Listeners are set again on every bind because a recycled holder shows a different
            // item each time. The lambdas read the current fields.
            setupButtons()

            // This runs after the visibility line above, so it hides the status icon even outside
            // edit mode. Only an explicit false hides it; any other value keeps the red info
            // background.
            if (municipal.debt == false)
                iv_fine_status.gone()
            else
                iv_fine_status.setBackgroundResource(R.drawable.ic_info_red)

            tv_title.text = municipal.template
            tv_subtitle.text = municipal.bill

            renderBackground()
        }
    }

    /**
     * Picks the corners by position. With three rows the first is top-rounded, the middle has the
     * plain surface color and the last is bottom-rounded. A lone row is fully rounded. The divider
     * is hidden on whichever row is last.
     */
    private fun renderBackground() {
        itemView.apply {
            when {
                isFirst && isLast -> {
                    root.setBackgroundResource(R.drawable.rounded_corner_bg)
                    divider.gone()
                }
                isFirst -> {
                    root.setBackgroundResource(R.drawable.top_rounded_corner_bg)
                    divider.visible()
                }
                isLast -> {
                    root.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
                    divider.gone()
                }
                else -> {
                    root.setBackgroundColor(context.color(R.color.surface))
                    divider.visible()
                }
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup) = MunicipalBillVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bill, parent, false)
        )
    }
}
