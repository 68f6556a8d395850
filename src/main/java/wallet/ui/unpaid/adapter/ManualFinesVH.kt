/*
 * Shows the manual fines entry in the unpaid bills list, reusing the car row layout with a fixed
 * icon and title and a red badge for the number of fines. onBind takes the fine count instead of a
 * car, and the row is hidden while edit mode is on. The click handler is attached once in create
 * and opens the manual fines screen through the listener.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import core.extension.setFullTextIntoPlaceholder
import core.extension.visible

import extensions.color
import extensions.gone
import extensions.invisible
import extensions.renderRoundedCornersWithDivider
import extensions.setIsVisible
import extensions.updateBottomMargin
import extensions.updateTopMargin

import kg.o.nurtelecom.wallet.R

import view.divider.DividerView

class ManualFinesVH(itemView: View) : CarFinesVH(itemView) {

    /**
     * Does not call super, so the inherited car fields stay unset and the inherited setupView must
     * not run for this holder. The isFirst and isLast arguments are ignored.
     */
    override fun onBind(
        item: Any,
        isFirst: Boolean,
        isLast: Boolean,
        editModeEnabled: Boolean,
        listener: UnpaidBillAdapter.Listener
    ) {
        itemView.apply {
            setIsVisible(!editModeEnabled)
            // Passes true for both position flags whatever the adapter reports.
            renderRoundedCornersWithDivider(
                true,
                true,
                findViewById<DividerView>(R.id.divider)
            )
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_manual_fines)
            findViewById<TextView>(R.id.tv_title).apply {
                // Allows the title up to two lines where the car rows keep a single line.
                isSingleLine = false
                maxLines = 2
                setText(R.string.manual_fines)
            }
            findViewById<TextView>(R.id.tv_subtitle).gone()
            // A non-Int or null item is treated as a count of 0, which hides the badge.
            setupFinesCount(item as? Int ?: 0)
            updateBottomMargin(false)
            updateTopMargin(8f)
        }
    }

    /**
     * For example, a count of 3 shows the badge with the text "3" at 12sp, using the red and white
     * colours; 0 or a negative count hides it.
     */
    private fun setupFinesCount(count: Int) {
        itemView.apply {
            if (count > 0) {
                findViewById<SimpleDraweeView>(R.id.iv_fine_status).visible()
                findViewById<SimpleDraweeView>(R.id.iv_fine_status).setFullTextIntoPlaceholder(
                    count.toString(),
                    resources.getDimensionPixelSize(R.dimen.text_12sp),
                    context.color(R.color.red_1),
                    context.color(R.color.white_1)
                )
            } else {
                findViewById<SimpleDraweeView>(R.id.iv_fine_status).invisible()
            }
        }
    }

    companion object {
        /**
         * The click is bound here rather than in onBind because it does not depend on the bound
         * item, so rebinding leaves it unchanged.
         */
        fun create(parent: ViewGroup, listener: UnpaidBillAdapter.Listener): ManualFinesVH =
            ManualFinesVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_bill, parent, false)
            ).apply {
                itemView.setOnClickListener {
                    listener.openManualFines()
                }
            }
    }
}
