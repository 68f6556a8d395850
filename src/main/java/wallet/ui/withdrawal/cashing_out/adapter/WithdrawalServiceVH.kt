/*
 * Holds one cash-out row drawn as a BaseCellView. Its title comes from the bound Service, and the
 * adapter sets its icon and corner mode after binding. The click listener attached in create reads
 * the item field when the click happens, so it reports the Service most recently bound to this
 * recycled holder.
 */
package wallet.ui.withdrawal.cashing_out.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import core.model.Searchable
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder
import wallet.model.Service

class WithdrawalServiceVH(itemView: View): CoreViewHolder<Service>(itemView) {

    /**
     * Assigned in onBind; a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: Service

    companion object {

        fun create(parent: ViewGroup, onItemClick: ((service: Searchable) -> Unit)): WithdrawalServiceVH {
            val context = parent.context
            val view = BaseCellView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val result = WithdrawalServiceVH(view)
            result.itemView.setOnSingleClickListener {
                // The lambda passes a Service as a Searchable, and the adapter's lambdas ignore
                // this argument.
                onItemClick(result.item)
            }
            return result
        }

    }

    override fun onBind(item: Service, isLast: Boolean) {
        this.item = item
        (itemView as BaseCellView).apply {
            id = R.id.serviceCategoryId
            setTitle(item.getServiceName())
        }
    }

    fun setCustomIcon(@DrawableRes drawable: Int) {
        (itemView as BaseCellView).setIcon(drawable)
    }

    fun setRounds(roundedCornerMode: Int) {
        val cell = itemView as BaseCellView
        cell.setupRoundedCellCornersMode(roundedCornerMode)
        // Only TOP and MIDDLE rows show a bottom divider, so a BOTTOM or SINGLE row closes its
        // card without a line under it.
        val hasBottomDivider = roundedCornerMode == RoundedCornerMode.MIDDLE.value || roundedCornerMode == RoundedCornerMode.TOP.value
        cell.setDividerVisibility(hasBottomDivider)
    }
}
